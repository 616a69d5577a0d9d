/*
 * Shows one friend request passed in as the invite extra and lets the user agree to it or refuse
 * it. showReply hides both buttons once the reply is non-zero and sets the status text. A
 * successful replyInvite stores the reply locally, updates the invite in memory and redraws.
 * Tapping the info area opens the requester's detail screen.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDFriendInvite;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDFriendInviteHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDUtil;

/**
 * 处理好友申请：同意或拒绝
 */
public class QDFriendInviteHandleActivity extends QDBaseActivity {

    View viewTitle;
    View viewInfo;
    TextView tvDesc;
    TextView tvInfo;
    Button btnAgree;
    Button btnRefuse;
    String strAgree;
    String strRefuse;
    String strTag;
    String strOperationError;

    private QDFriendInvite invite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_invite_handle);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.friend_invite_title);
        invite = getIntent().getParcelableExtra("invite");
        // The info row reuses the list-item holder on the included view.
        QDBaseInfoHolder holder = new QDBaseInfoHolder(viewInfo);
        holder.tvItemName.setText(invite.getUserName());
        tvDesc.setText(invite.getDesc());
        showReply(invite.getReply());
    }

    /**
     * reply 0 未处理，1 已同意，2 已拒绝
     */
    private void showReply(int reply) {
        boolean handled = reply != 0;
        btnAgree.setVisibility(handled ? View.GONE : View.VISIBLE);
        btnRefuse.setVisibility(handled ? View.GONE : View.VISIBLE);
        // For example, reply 2 shows strRefuse, and reply 0 shows strTag with both buttons
        // visible; any other non-zero value hides the buttons and also shows strTag.
        tvInfo.setText(reply == 1 ? strAgree : reply == 2 ? strRefuse : strTag);
    }

    void onClick(View v) {
        if (v.getId() == R.id.view_fh_info) {
            Intent intent = new Intent(context, QDUserDetailActivity.class);
            intent.putExtra("userId", invite.getUserId());
            startActivity(intent);
            return;
        }
        // Every click other than the info area counts as a reply: the agree button gives 1, and
        // any other view gives 2.
        final int reply = v.getId() == R.id.btn_fh_agree ? 1 : 2;
        QDUser user = QDUserHelper.getUserById(invite.getUserId());
        // When the requester is not in the local user table, a minimal user with only an id and a
        // name is built for the call.
        if (user == null) {
            user = new QDUser();
            user.setId(invite.getUserId());
            user.setName(invite.getUserName());
        }
        QDClient.getInstance().replyInvite(user, reply, new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The local store changes only after the call succeeds; on error only a toast
                // appears.
                QDFriendInviteHelper.setInviteReply(invite.getGuid(), reply);
                invite.setReply(reply);
                showReply(reply);
            }

            @Override
            public void onError(String msg) {
                QDUtil.showToast(context, strOperationError);
            }
        });
    }
}
