/*
 * Builds the Applications tab as a four-column grid of shortcuts to screens, one cell per entry in
 * targets. Each cell's name doubles as its menu type, so a tap looks up the class in targets by
 * that name. Every launch gets the same bundle: the read-book group id from preferences under
 * three keys, the cell name, isCanAdd set to true and an empty strMenuType.
 */
package com.gartevik.ihold_zxztc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.ApplyGroupUserManageListActivity;
import com.gartevik.ihold_zxztc.activity.academy.EssenceExtraListActivity;
import com.gartevik.ihold_zxztc.activity.academy.JoinGroupTypeSetActivity;
import com.gartevik.ihold_zxztc.activity.academy.TodayThemeLsitActivity;
import com.gartevik.ihold_zxztc.activity.academy.ZYChatHistoryActivity;
import com.gartevik.ihold_zxztc.activity.application.meeting.MeetSpeak_NoticeListActivity;
import com.gartevik.ihold_zxztc.activity.application.proposal.TextRecognitionResultActivity;
import com.gartevik.ihold_zxztc.activity.application.shortmsg.ShortMsgListActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.activity.hot.RobotActivity;
import com.gartevik.ihold_zxztc.activity.hot.UnitListActivity;
import com.gartevik.ihold_zxztc.activity.plenarymeeting.MenuListActivity;
import com.gartevik.ihold_zxztc.adapter.HomeMenuAdapter;
import com.gartevik.ihold_zxztc.bean.MenuHomeList;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.qd.eldanix.activity.QDAboutActivity;
import com.qd.eldanix.activity.QDCollectActivity;
import com.qd.eldanix.activity.QDLoginSettingActivity;
import com.qd.eldanix.activity.QDModifyPasswordActivity;
import com.qd.eldanix.activity.QDMsgRemindActivity;
import com.qd.eldanix.activity.QDSelfDetailActivity;
import com.qd.eldanix.activity.QDSelfFileActivity;
import com.qd.eldanix.activity.QDSetMsgTextSizeActivity;
import com.qd.eldanix.sign.QDSignReportActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页"应用"：菜单格子，进入没有其他入口的页面；读书群相关的页面用偏好中的读书群 strReadBookGroupId（也是其聊天群 id）
 */
public class HomeMenuFragment extends BaseFragment {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    /**
     * LinkedHashMap keeps insertion order, which becomes the grid order. Each key is both the
     * label shown and the lookup key used on a tap.
     */
    private final Map<String, Class<? extends Activity>> targets = new LinkedHashMap<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_* attributes on the root element of the layout
        // are ignored.
        return inflater.inflate(R.layout.activity_recyclerview_norefresh, null);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("应用");
        // Putting an existing name again would replace its class without adding a cell, so names
        // must stay unique.
        targets.put("短信", ShortMsgListActivity.class);
        targets.put("大会菜单", MenuListActivity.class);
        targets.put("大会发言", MeetSpeak_NoticeListActivity.class);
        targets.put("图片识别", TextRecognitionResultActivity.class);
        targets.put("今日主题", TodayThemeLsitActivity.class);
        targets.put("精华区", EssenceExtraListActivity.class);
        targets.put("单位订阅", UnitListActivity.class);
        targets.put("智能助手", RobotActivity.class);
        targets.put("聊天记录", ZYChatHistoryActivity.class);
        targets.put("入群设置", JoinGroupTypeSetActivity.class);
        targets.put("入群申请", ApplyGroupUserManageListActivity.class);
        targets.put("我的资料", QDSelfDetailActivity.class);
        targets.put("我的收藏", QDCollectActivity.class);
        targets.put("我的文件", QDSelfFileActivity.class);
        targets.put("新消息提醒", QDMsgRemindActivity.class);
        targets.put("聊天字号", QDSetMsgTextSizeActivity.class);
        targets.put("修改密码", QDModifyPasswordActivity.class);
        targets.put("服务器设置", QDLoginSettingActivity.class);
        targets.put("关于", QDAboutActivity.class);
        targets.put("签到报告", QDSignReportActivity.class);
        List<MenuHomeList> menus = new ArrayList<>();
        // The name is passed twice. The click handler reads getStrMenuType back and uses it as the
        // key into targets, so it must equal one of the names put above.
        for (String name : targets.keySet()) menus.add(new MenuHomeList(name, "", name));
        HomeMenuAdapter adapter = new HomeMenuAdapter(menus, activity);
        // With four columns, the twenty entries fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Read on every tap, so a group id saved after the grid was built is still picked up.
            String groupId = GISharedPreUtil.getString(activity, "strReadBookGroupId");
            // One id fills three keys, because the saved read-book group id also serves as its
            // chat group id; a screen that expects any of these key names gets the same value.
            bundle.putString("strGroupId", groupId);
            bundle.putString("strId", groupId);
            bundle.putString("strChatId", groupId);
            bundle.putString("strName", menus.get(position).getStrName());
            bundle.putBoolean("isCanAdd", true);
            bundle.putString("strMenuType", "");
            // position indexes menus, the same list the adapter shows, and every menu type came
            // from targets' own keys, so this lookup finds a class for every cell.
            showActivity(fragment, targets.get(menus.get(position).getStrMenuType()), bundle);
        });
    }
}
