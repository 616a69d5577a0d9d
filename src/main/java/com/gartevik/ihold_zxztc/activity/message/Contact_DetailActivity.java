/*
 * Contact detail screen: looks up the strLinkUserId extra in the local user table and shows the
 * name. When isShowChatBtn is true it also shows a button that opens a one-to-one chat with that
 * id.
 */
package com.gartevik.ihold_zxztc.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.qd.eldanix.activity.QDPersonChatActivity;

/**
 * 联系人详情：extras strLinkUserId（IM 用户 id）、isShowChatBtn（是否可发起聊天）
 */
public class Contact_DetailActivity extends BaseActivity {
    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_contact_detail);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("联系人");
        String userId = getIntent().getStringExtra("strLinkUserId");
        QDUser user = QDUserHelper.getUserById(userId);
        ((TextView) findViewById(R.id.tv_name)).setText(user == null ? userId : user.getName());
        View chat = findViewById(R.id.tv_chat);
        chat.setVisibility(getIntent().getBooleanExtra("isShowChatBtn", false) ? View.VISIBLE : View.GONE);
        // Set even when the button is hidden; a gone view receives no clicks.
        chat.setOnClickListener(v -> {
            Intent intent = new Intent(activity, QDPersonChatActivity.class);
            intent.putExtra("chatId", userId);
            startActivity(intent);
        });
    }
}
