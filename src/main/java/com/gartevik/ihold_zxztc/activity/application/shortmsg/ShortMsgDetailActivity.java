/*
 * Shows one received short message with its sender and any reply, and lets the user send a reply.
 * initData routes every network response to doLogic and then loads the detail by strId. The 回复
 * header button opens an input dialog, and doReply posts the typed text under the same strId. A
 * successful reply (code 1) calls getData again, so the screen redraws from the server with the
 * new reply text and time.
 */
package com.gartevik.ihold_zxztc.activity.application.shortmsg;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.publicopinion.EditContentDialog;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.ShortMsgDetailBean;

import java.util.HashMap;

/**
 * 短信详情
 */
public class ShortMsgDetailActivity extends BaseActivity {
    @BindView(id = R.id.tv_content)
    private TextView tvContent;
    @BindView(id = R.id.tv_sendtime)
    private TextView tvSendTime;
    @BindView(id = R.id.tv_senduser)
    private TextView tvSendUser;
    @BindView(id = R.id.tv_reply_content)
    private TextView tvReplyContent;
    @BindView(id = R.id.tv_reply_time)
    private TextView tv_reply_time;
    private EditContentDialog editContentDialog;
    /**
     * Message id from the launching Intent's "strId" extra, defaulting to empty; both the detail
     * request and the reply send it.
     */
    private String strId = "";

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_msg_detail);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before getData runs so the first response already reaches doLogic, which switches on
        // the code given to doRequestNormal: 0 for the detail and 1 for a reply.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object object, int method) {
                doLogic(method, object);
            }
        };
        setHeadTitle("短信详情");
        // The shared header button becomes the reply entry point; its click is handled in onClick.
        goto_Button.setVisibility(View.VISIBLE);
        goto_Button.setText("回复");
        goto_Button.refreshFontType(activity,"4");

        strId = getIntent().getExtras().getString("strId", "");
        getData();
    }

    private void getData() {
        // The load dialog opened here is closed at the top of doLogic.
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        doRequestNormal(ApiManager.getInstance().myRecMobMsgView(textParamMap), 0);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_goto) {
            // A new dialog is built on each tap, and its input is capped at 500 characters.
            editContentDialog = new EditContentDialog(activity, R.style.MyDialogStyleBottom);
            editContentDialog.setMyTitle(getResources().getString(R.string.string_reply));
            editContentDialog.setMaxLength(500);
            editContentDialog.setMyHint(getResources().getString(R.string.string_hint_reply));
            editContentDialog.setOnItemClickListener(new EditContentDialog.onItemClickListener() {
                @Override
                public void onItemClick(View view, EditText et_content, String str_content) {
                    // Blank input only shows a toast and leaves the dialog open; otherwise the
                    // keyboard is closed, the reply is sent and the dialog is dismissed.
                    if (GIStringUtil.isBlank(str_content)) {
                        showToast("请输入回复内容");
                    } else {
                        GIUtil.closeSoftInput(activity);

                        doReply(str_content);
                        editContentDialog.dismiss();
                    }
                }
            });
            editContentDialog.show();


        }

    }

    /**
     * Posts the reply text with the message id under code 1; no load dialog is shown for it,
     * though doLogic still calls closePrgDialog.
     */
    private void doReply(String content) {
        textParamMap = new HashMap<>();
        textParamMap.put("strRecTxt", content);
        textParamMap.put("strId", strId);

        doRequestNormal(ApiManager.getInstance().recMobMsg(textParamMap), 1);

    }

    private void doLogic(int method, Object object) {
        // Called for every response code, so it covers both the detail load and the reply.
        prgDialog.closePrgDialog();
        switch (method) {
            case 0:
                ShortMsgDetailBean bean = (ShortMsgDetailBean) object;
                tvContent.setText(bean.getStrContent());
                tvSendTime.setText(bean.getDtSendDate());
                // The sender line is the name, two spaces, then the mobile number.
                tvSendUser.setText(bean.getStrSendUserName() + "  " + bean.getStrSendMobile());
                tvReplyContent.setText(bean.getStrRecTxt());
                tv_reply_time.setText(bean.getStrRecDate());
                // The reply-time label is hidden when the reply date is empty, so an unanswered
                // message shows no label without a time.
                if (GIStringUtil.isEmpty(bean.getStrRecDate())) {
                    findViewById(R.id.tv_time_tag).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tv_time_tag).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // After a reply succeeds, the detail is fetched again so the stored reply is
                // shown.
                getData();
                break;
        }


    }

}
