/*
 * Edits how members may join a group, and which people that rule covers. initData reads the group
 * id and a starting code from the intent, then setAcademyData fetches the stored configuration and
 * shows its mode. Codes 01, 02 and 03 stand for invite, apply and designated members; apply hides
 * the people section. Picking people opens the contact screen with request 100, and the
 * comma-separated result comes back through onActivityResult to be drawn as chips. The header
 * button calls saveData, and its success reply closes the screen.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.gavin.giframe.http.BaseResponse;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.RxUtils;
import com.gavin.giframe.widget.GITextView;
import com.google.android.flexbox.FlexboxLayout;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.activity.message.Contact_MainActivity;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MenuItemLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import skin.support.content.res.SkinCompatResources;

/**
 * strCode always holds the mode that saveData will send.
 */
public class JoinGroupTypeSetActivity extends BaseActivity {
    @BindView(id = R.id.ml_type, click = true)
    private MenuItemLayout mlType;
    @BindView(id = R.id.gv_list)
    private FlexboxLayout flUserList;

    @BindView(id = R.id.tv_addUser,click = true)
    private TextView tvAddUser;
    @BindView(id = R.id.tv_sure, click = true)
    private GITextView tvSure;
    @BindView(id = R.id.ll_user)
    private LinearLayout llUser;
    @BindView(id = R.id.tv_tip)
    private TextView tvTip;

    private String strId;
    private String strName;
    /**
     * Default mode, replaced first by the intent extra and then by the server's stored code.
     */
    private String strCode = "01";
    /**
     * Comma-separated selection from the contact picker; it stays null until a pick returns.
     */
    private String strChooseValue;
    private String strFilterUserIds;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 100 with extras replaces the selection; a cancelled pick
        // keeps the earlier one.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        strChooseValue = bundle.getString("strChooseValue");
                        setUserData();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_join_group_type);
    }

    @Override
    public void initData() {
        super.initData();
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object data, int requestType) {
                // doRequestNormal is used only by saveData here, so a success reply always means
                // the save went through.
                finish();
            }
        };
        // The header button acts as the confirm button; onClick sends R.id.btn_goto to saveData.
        goto_Button.setVisibility(View.VISIBLE);
        goto_Button.setText(getResources().getString(R.string.string_determine));
        goto_Button.setTextSize(16);
        goto_Button.refreshFontType(activity, "4");
        strId = getIntent().getExtras().getString("strId", "");
        // This code stands until the configuration reply, if any, replaces it.
        strCode = getIntent().getExtras().getString("strCode", "01");
        strFilterUserIds = getIntent().getExtras().getString("strFilterUserIds", "");
        setHeadTitle(getIntent().getStringExtra("strName"));

        setAcademyData();
    }

    /**
     * Subscribes directly instead of using doRequestNormal, so this reply never reaches
     * requestCallBack and does not close the screen.
     */
    private void setAcademyData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("strQIDAId", strId);
        map.put("strUserId", GISharedPreUtil.getString(activity, "strUserId"));
        ApiManager.getInstance().getGroupConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<AcademyListBean>>() {
                    @Override
                    public void accept(BaseResponse<AcademyListBean> new_flexboxBaseResponse) {
                        // Only a 200 reply is applied; any other code leaves the intent's mode in
                        // place. An unknown code is still stored, but no label changes.
                        if (new_flexboxBaseResponse.getCode() == 200) {
                            strCode = new_flexboxBaseResponse.getData().getStrCode();
                            if ("01".equals(strCode)) {
                                mlType.setValue("邀请加入");
                                tvTip.setText("邀请权限人员");

                            } else if ("02".equals(strCode)) {
                                mlType.setValue("申请加入");
                                llUser.setVisibility(View.GONE);

                            } else if ("03".equals(strCode)) {
                                mlType.setValue("指定人员加入");
                                tvTip.setText("可加入人员");
                            }
                        }
                    }
                }, throwable -> showToast("网络连接失败，请稍后重试"));

    }

    private void setUserData() {
        // Clears old chips first so that repeated picks don't stack up.
        flUserList.removeAllViews();
        // One chip per comma-separated entry, e.g. "a,b" gives two, with each label passed through
        // Utils.showAddress.
        for (int i = 0; i < strChooseValue.split(",").length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_proposal_add, null);
            TextView tv = view.findViewById(R.id.tv_name);
            tv.setText(Utils.showAddress(strChooseValue.split(",")[i]));
            flUserList.addView(view);
        }
    }

    private void saveData() {
        textParamMap = new HashMap<>();
        textParamMap.put("strQIDAId", strId);
        textParamMap.put("strCode", strCode);
        // The same selection string is turned into the id parameter by Utils.showIDs.
        textParamMap.put("strUserIds", Utils.showIDs(strChooseValue));
        doRequestNormal(ApiManager.getInstance().addCodeAndMem(textParamMap), 0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_goto:
                saveData();
                break;
            case R.id.ml_type:
                // The order matches the codes: index 0 is 01, 1 is 02 and 2 is 03.
                final String[] stringTemp = {"邀请加入", "申请加入", "指定人员加入"};
                final NormalListDialog normalListDialog = new NormalListDialog(activity, stringTemp);
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mlType.setValue(stringTemp[position]);
                        // The chosen label is set first and then read back to choose the code and
                        // show or hide the people section.
                        if (mlType.getValue().equals("邀请加入")) {
                            strCode = "01";
                            llUser.setVisibility(View.VISIBLE);
                            tvTip.setText("邀请权限人员");

                        } else if (mlType.getValue().equals("申请加入")) {
                            strCode = "02";
                            llUser.setVisibility(View.GONE);
                        } else if (mlType.getValue().equals("指定人员加入")) {
                            strCode = "03";
                            llUser.setVisibility(View.VISIBLE);
                            tvTip.setText("可加入人员");
                        }
                        normalListDialog.dismiss();
                    }
                });

                normalListDialog.title(getString(R.string.picture_please_select) + "入群方式");//标题
                normalListDialog.titleBgColor(SkinCompatResources.getColor(activity, R.color.view_head_bg));
                normalListDialog.show();
                break;
            case R.id.tv_addUser:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", false);
                bundle.putBoolean("isChoose", true);
                bundle.putString("strChooseValue", strChooseValue);
                // Sends the current selection so the picker can start from it, with multiple
                // choice allowed; request 100 matches onActivityResult.
                showActivity(activity, Contact_MainActivity.class, bundle, 100);
                break;
        }
    }
}
