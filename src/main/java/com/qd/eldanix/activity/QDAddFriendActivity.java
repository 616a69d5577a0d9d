/*
 * Screen that sends a friend request to the user named by the "userId" extra. onCreate shows that
 * user's name in an info row and pre-fills the request text with a greeting plus the signed-in
 * user's own name. onClick sends whatever the text box holds at that moment and closes the screen
 * only on success.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDUtil;

/**
 * 发送好友申请
 */
public class QDAddFriendActivity extends QDBaseActivity {

    View viewTitle;
    View viewInfo;
    EditText etEdit;
    String strAddFriend;
    String strIAm;
    String strInviteError;
    String strInviteSuccess;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strAddFriend);
        userId = getIntent().getStringExtra("userId");
        QDUser user = QDUserHelper.getUserById(userId);
        QDBaseInfoHolder holder = new QDBaseInfoHolder(viewInfo);
        // Falls back to the raw id when the user is not in the local store.
        holder.tvItemName.setText(user == null ? userId : user.getName());
        // The info row is only for display here, so its arrow is hidden.
        holder.ivItemArrow.setVisibility(View.GONE);
        QDUser self = QDLanderInfo.getInstance().getSelf();
        // When no signed-in user is known, the text is just the greeting prefix.
        etEdit.setText(strIAm + (self == null ? "" : self.getName()));
    }

    /**
     * 发送好友申请
     */
    void onClick(View v) {
        // The text is read at tap time, so any edits the user made replace the pre-filled
        // greeting.
        QDClient.getInstance().inviteFriend(userId, etEdit.getText().toString(), new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                QDUtil.showToast(context, strInviteSuccess);
                finish();
            }

            @Override
            public void onError(String msg) {
                QDUtil.showToast(context, strInviteError);
            }
        });
    }
}
