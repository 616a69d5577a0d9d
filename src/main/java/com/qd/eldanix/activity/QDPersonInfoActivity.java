/*
 * Settings screen for a one-to-one chat with the user from the "userId" extra. It shows the stored
 * name and a pin-to-top switch backed by QDConversationHelper. A history row opens
 * QDSearchActivity in person-history mode. A clear row deletes this user's messages after
 * confirmation. Rows reuse QDBaseInfoHolder with their icons hidden, and onClick dispatches on the
 * tapped view's id.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;

/**
 * 单聊设置：置顶、聊天记录、清空、资料
 */
public class QDPersonInfoActivity extends QDBaseActivity {

    View viewTitle;
    View viewTop;
    View viewHistory;
    View viewClear;
    ImageView ivIcon;
    TextView tvName;
    RelativeLayout rlUser;
    View view_place;
    String strTitle;
    String strTop;
    String strHistory;
    String strClear;
    String strClearTitle;
    String strClearSure;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        userId = getIntent().getStringExtra("userId");
        QDUser user = QDUserHelper.getUserById(userId);
        // Shows the raw id when the user is not in local storage.
        tvName.setText(user == null ? userId : user.getName());
        QDConversation conversation = QDConversationHelper.getConversationById(userId);
        final QDBaseInfoHolder top = row(viewTop, strTop);
        // A missing conversation is treated as not pinned.
        boolean isTop = conversation != null && conversation.getIsTop() == QDConversation.TOP;
        top.ivItemArrow.setSelected(isTop);
        top.ivItemArrow.setImageResource(isTop ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
        // Each tap flips the selected state, swaps the switch image and writes TOP or UNTOP
        // straight to storage for this userId.
        top.ivItemArrow.setOnClickListener(v -> {
            boolean now = !v.isSelected();
            v.setSelected(now);
            top.ivItemArrow.setImageResource(now ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
            QDConversationHelper.updateConversationTop(now ? QDConversation.TOP : QDConversation.UNTOP, userId);
        });
        // The history and clear rows need only a label; their taps arrive through onClick.
        row(viewHistory, strHistory);
        row(viewClear, strClear);
    }

    private QDBaseInfoHolder row(View view, String name) {
        QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        holder.ivItemIcon.setVisibility(View.GONE);
        return holder;
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_back) {
            finish();
        } else if (id == R.id.rl_pi_user) {
            Intent intent = new Intent(context, QDUserDetailActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (id == R.id.view_pi_history) {
            Intent intent = new Intent(context, QDSearchActivity.class);
            intent.putExtra("searchType", QDSearchActivity.TYPE_PERSON_HISTORY);
            intent.putExtra("chatId", userId);
            startActivity(intent);
        } else if (id == R.id.view_pi_clear) {
            // Deletion runs only from the confirm dialog's positive action.
            showConfirmDialog(strClearTitle, strClearSure, () -> QDMessageHelper.deleteMessageWithUserId(userId));
        }
    }
}
