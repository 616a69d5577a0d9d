/*
 * Lists the user's groups in two tabs, groups they created and groups they joined, each a plain
 * ListView of names read from the local group store. Both lists are refilled on create, on every
 * resume and whenever the login callback manager reports a finished group fetch. A fetch of all
 * groups is requested at startup, with the activity registered as a callback in onCreate and
 * removed in onDestroy. Tapping a group opens its chat, or forwards the message carried in the
 * launching intent to that group.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.gartevik.ihold_zxztc.adapter.TabViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的群组：我创建的、我加入的，可新建
 */
public class QDGroupActivity extends QDBaseActivity implements QDLoginCallBack {

    View viewTitle;
    View viewSearch;
    TabLayout tlTabLayout;
    ViewPager viewPager;
    View view_place;
    String strMine;
    String strJoined;
    String strTitle;
    String strCreate;

    /**
     * Backing lists for the two tabs. names() keeps their order, so row i in an adapter is element
     * i here.
     */
    private final List<QDGroup> mine = new ArrayList<>();
    private final List<QDGroup> joined = new ArrayList<>();
    private ListView[] lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strCreate);
        // lists[0] is the created tab and lists[1] the joined tab. Their order must match the
        // titles array and the index use in showGroups.
        lists = new ListView[]{new ListView(context), new ListView(context)};
        for (final ListView list : lists) {
            list.setOnItemClickListener((parent, view, position, id) -> {
                // The ListView that was tapped is compared by identity to pick which backing list
                // the position refers to.
                QDGroup group = (list == lists[0] ? mine : joined).get(position);
                // 从转发页进入时把消息转发到所选群组
                QDMessage message = getIntent().getParcelableExtra("message");
                if (message != null) {
                    QDSelectContactActivity.forward(this, getString(R.string.contact_is_forward), group.getName(), message, group);
                    return;
                }
                Intent intent = new Intent(context, QDGroupChatActivity.class);
                intent.putExtra("chatId", group.getId());
                startActivity(intent);
            });
        }
        final String[] titles = {strMine, strJoined};
        // TabViewPagerAdapter pairs each ListView with a title by position.
        viewPager.setAdapter(new TabViewPagerAdapter(new ArrayList<>(Arrays.asList(lists)), Arrays.asList(titles)));
        tlTabLayout.setupWithViewPager(viewPager);
        // Cached groups are shown at once. The server fetch started below reports back through
        // onFetchGroup, which redraws.
        showGroups();
        QDLoginCallBackManager.getInstance().addCallBack(this);
        QDClient.getInstance().fetchAllGroup();
    }

    @Override
    protected void onDestroy() {
        QDLoginCallBackManager.getInstance().removeCallBack(this);
        super.onDestroy();
    }

    /**
     * 群列表拉取完成后刷新
     */
    @Override
    public void onFetchGroup(boolean isSuccess, String msg) {
        // Redraws on success and on failure alike, so a failed fetch still shows whatever the
        // local store holds.
        showGroups();
    }

    /**
     * The remaining login callbacks have no effect on this screen.
     */
    @Override
    public void onLoginOk(QDLoginInfo loginInfo) {
    }

    @Override
    public void onLoginFailed(int errorCode, String mobile) {
    }

    @Override
    public void onLostConnect() {
    }

    @Override
    public void onLoadingDept() {
    }

    @Override
    public void onLoadingUserInfo() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFetchFriend(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchUserInfo(boolean isSuccess, String msg) {
    }

    @Override
    public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showGroups();
    }

    private void showGroups() {
        // Cleared and refilled in place because the fields are final and the click listeners read
        // them at tap time.
        mine.clear();
        mine.addAll(QDGroupHelper.getMineGroups());
        joined.clear();
        joined.addAll(QDGroupHelper.getJoinedGroups());
        // A fresh adapter is built from a snapshot of names on every refresh.
        lists[0].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names(mine)));
        lists[1].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names(joined)));
    }

    private static List<String> names(List<QDGroup> groups) {
        List<String> names = new ArrayList<>();
        for (QDGroup group : groups) {
            names.add(group.getName());
        }
        return names;
    }

    /**
     * tv_title_right opens group creation; any other view routed here opens search in group mode.
     */
    void OnClick(View v) {
        if (v.getId() == R.id.tv_title_right) {
            startActivity(new Intent(context, QDCreateGroupActivity.class));
        } else {
            Intent intent = new Intent(context, QDSearchActivity.class);
            intent.putExtra("searchType", QDSearchActivity.TYPE_GROUP);
            startActivity(intent);
        }
    }
}
