/*
 * Shows another user's profile with buttons to send a message, add or delete them as a friend, and
 * add or remove them as a contact. The user comes from the local database; if absent, a fetch is
 * started and a placeholder using the id as the name is shown, and nothing here redraws after that
 * fetch. Friend and contact status are worked out once in onCreate by scanning the local tables.
 * After that the success callbacks flip the flags and call showButtons to redraw the buttons.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDUtil;

/**
 * 用户资料：加删好友、发消息、加删联系人
 */
public class QDUserDetailActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    TextView tvName;
    TextView tvSubname;
    Button btnFriend;
    View viewDept;
    View viewJob;
    View viewMobile;
    View viewEmail;
    View viewOphone;
    View viewSex;
    View viewBirthday;
    Button btnSendMsg;
    Button btnContact;
    View view_place;
    int colorRed;
    int colorBlue;
    String strTitle;
    String strDept;
    String strMobile;
    String strJob;
    String strOphone;
    String strEmail;
    String strSex;
    String strBirthday;
    String strAddFriend;
    String strDelFriend;
    String strNotAllow;
    String strNoPermission;
    String strAceMobile;
    String strAceOphone;
    String strAceEmail;
    String strAddContact;
    String strRemoveContact;
    String strNoteEmpty;
    String strDelFriendError;
    String strAddLinkmanError;
    String strDelLinkmanError;

    /**
     * The id from the "userId" extra; every lookup, the self check and each server call use it.
     */
    private String userId;
    private QDUser user;
    /**
     * Both flags start false and are set only by the scans in onCreate and by the success
     * callbacks below.
     */
    private boolean isFriend;
    private boolean isLinkman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        userId = getIntent().getStringExtra("userId");
        user = QDUserHelper.getUserById(userId);
        // For an unknown id the placeholder shows the id as the name and leaves the other rows
        // empty.
        if (user == null) {
            QDClient.getInstance().fetchUserInfo(userId);
            user = new QDUser();
            user.setId(userId);
            user.setName(userId);
        }
        tvName.setText(user.getName());
        if (!TextUtils.isEmpty(user.getPic())) {
            Glide.with(this).load(QDUtil.fileUrl(user.getPic())).into(ivIcon);
        }
        tvSubname.setText(user.getAccount());
        row(viewDept, strDept, user.getDeptName());
        row(viewJob, strJob, user.getJob());
        row(viewMobile, strMobile, user.getMobile());
        row(viewEmail, strEmail, user.getEmail());
        row(viewOphone, strOphone, user.getOphone());
        // Same sex codes as the own-profile screen: 1 male, 2 female, anything else blank.
        row(viewSex, strSex, user.getSex() == 1 ? getString(R.string.sex_male) : user.getSex() == 2 ? getString(R.string.sex_female) : "");
        row(viewBirthday, strBirthday, user.getBirthday());
        for (QDFriend friend : QDFriendHelper.loadAll()) {
            // Scans every friend row; the |= keeps the flag true once a match is found.
            isFriend |= TextUtils.equals(friend.getId(), userId);
        }
        for (QDLinkman linkman : QDLinkmanHelper.loadAll()) {
            isLinkman |= TextUtils.equals(linkman.getId(), userId);
        }
        showButtons();
    }

    private void row(View view, String name, String info) {
        QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        holder.tvItemInfo.setText(info);
        holder.ivItemIcon.setVisibility(View.GONE);
        holder.ivItemArrow.setVisibility(View.GONE);
    }

    private void showButtons() {
        // On the user's own profile the friend and contact buttons are hidden, since those actions
        // only make sense for someone else.
        boolean isSelf = TextUtils.equals(userId, QDLanderInfo.getInstance().getId());
        btnFriend.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        btnContact.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        btnFriend.setText(isFriend ? strDelFriend : strAddFriend);
        btnFriend.setTextColor(isFriend ? colorRed : colorBlue);
        btnContact.setText(isLinkman ? strRemoveContact : strAddContact);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ud_send_msg) {
            // Messaging oneself is refused with a toast before the chat screen is opened.
            if (TextUtils.equals(userId, QDLanderInfo.getInstance().getId())) {
                QDUtil.showToast(context, strNotAllow);
                return;
            }
            Intent intent = new Intent(context, QDPersonChatActivity.class);
            intent.putExtra("chatId", userId);
            intent.putExtra("chatName", user.getName());
            startActivity(intent);
        } else if (id == R.id.btn_ud_friend) {
            // Adding a friend is done in another screen; isFriend is not recomputed on return,
            // because the scan runs only in onCreate.
            if (!isFriend) {
                Intent intent = new Intent(context, QDAddFriendActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                return;
            }
            QDClient.getInstance().deleteFriend(userId, new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    isFriend = false;
                    showButtons();
                }

                @Override
                public void onError(String msg) {
                    QDUtil.showToast(context, strDelFriendError);
                }
            });
        } else if (id == R.id.btn_ud_add_contact) {
            QDResultCallBack callBack = new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // Flipping on success works because isLinkman still holds the state at click
                    // time; a failed call leaves it unchanged.
                    isLinkman = !isLinkman;
                    showButtons();
                }

                @Override
                public void onError(String msg) {
                    // isLinkman is unchanged on failure, so true means the removal failed and
                    // false means the add failed.
                    QDUtil.showToast(context, isLinkman ? strDelLinkmanError : strAddLinkmanError);
                }
            };
            if (isLinkman) {
                QDClient.getInstance().deleteLinkman(userId, callBack);
            } else {
                QDClient.getInstance().addLinkman(userId, user.getName(), callBack);
            }
        }
    }
}
