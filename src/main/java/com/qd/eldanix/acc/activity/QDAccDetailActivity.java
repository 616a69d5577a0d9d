/*
 * Shows one official account, chosen by the "accId" intent extra from the accounts that have
 * locally stored messages, and lets the user follow or unfollow it, open its history, or clear its
 * messages. Following inserts a conversation row whose id is the account ID, and unfollowing
 * deletes that row. The helpers in QDAccSelfActivity read the same table back. After every change,
 * showState reloads the message count and the follow label from the database.
 */
package com.qd.eldanix.acc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.gson.JsonObject;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDUtil;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 公众号详情：关注/取消关注、进入、历史消息、清空消息
 */
public class QDAccDetailActivity extends QDBaseActivity {

    View viewTitle;
    CircleImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    Button btnIntoAcc;
    Button btnFollow;
    LinearLayout llHistoryLayout;
    String strFollow;
    String strCancelFollow;
    String strClearMsg;
    String strFollowError;
    String strCancelFollowError;
    String strGetDetailError;

    private String accId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        accId = getIntent().getStringExtra("accId");
        // The name comes from loadAccounts, so an account with no stored messages counts as
        // missing and the page closes with an error toast right after creation.
        String name = QDAccSelfActivity.loadAccounts().get(accId);
        if (name == null) {
            QDUtil.showToast(context, strGetDetailError);
            finish();
            return;
        }
        tvTitleName.setText(name);
        tvTitleRight.setText(strClearMsg);
        tvName.setText(name);
        btnIntoAcc.setText(R.string.acc_into);
        showState();
    }

    private void showState() {
        // The count is queried from the database on every call rather than cached, so it reflects
        // the deletion done by the clear action.
        tvDesc.setText(getString(R.string.acc_msg_count, QDMessageHelper.getMessageWithAppId(accId).size()));
        btnFollow.setText(QDAccSelfActivity.isFollowed(accId) ? strCancelFollow : strFollow);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ad_into_acc || id == R.id.ll_ad_fetch_history) {
            // The enter button and the history row share this branch, and both mark all of this
            // account's messages read before opening the history page.
            QDMessageHelper.setMessageReadWithAppId(accId);
            startActivity(new Intent(context, QDAccHistoryActivity.class).putExtra("accId", accId));
        } else if (id == R.id.btn_ad_follow) {
            // 关注状态只在本地会话表里，服务端没有关注接口
            if (QDAccSelfActivity.isFollowed(accId)) {
                QDConversationHelper.deleteConversationById(accId);
            } else {
                // The follow row is a type 4 conversation whose id equals accId, which is what
                // isFollowed looks up. Its extData holds app_code addon_acc and acc_id set to the
                // account ID.
                QDConversation conversation = new QDConversation();
                conversation.setId(accId);
                conversation.setName(tvName.getText().toString());
                conversation.setType(4);
                conversation.setTime(System.currentTimeMillis());
                JsonObject extData = new JsonObject();
                extData.addProperty("app_code", "addon_acc");
                extData.addProperty("acc_id", accId);
                conversation.setExtData(extData.toString());
                QDConversationHelper.insertConversation(conversation);
            }
            // Refreshes the button after toggling so its text flips between follow and
            // cancel-follow.
            showState();
        } else if (id == R.id.tv_title_right) {
            // The deletion and refresh run only inside the callback given to showConfirmDialog,
            // which is titled with the clear text and the account name.
            showConfirmDialog(strClearMsg, tvName.getText().toString(), () -> {
                QDMessageHelper.deleteMessageWithAppId(accId);
                showState();
            });
        }
    }
}
