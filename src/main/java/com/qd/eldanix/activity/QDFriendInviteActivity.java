/*
 * Lists friend requests from the local store with a swipe delete menu and opens the handling
 * screen on tap. onResume reloads the list and then calls setAllRead, so returning from the
 * handling screen shows the updated reply.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import butterknife.ButterKnife;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eldanix.base.databases.QDFriendInviteHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDFriendInviteAdapter;

/**
 * 好友申请列表，菜单删除
 */
public class QDFriendInviteActivity extends QDBaseActivity {

    View viewTitle;
    SwipeMenuListView lvList;
    int colorMenuDel;
    String strDel;
    String strTitle;
    String strOperationError;

    private QDFriendInviteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_invite);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        adapter = new QDFriendInviteAdapter(context);
        lvList.setAdapter(adapter);
        // Every row gets the same single delete item, so the click listener does not check index.
        lvList.setMenuCreator(menu -> {
            SwipeMenuItem item = new SwipeMenuItem(context);
            item.setBackground(new ColorDrawable(colorMenuDel));
            item.setTitle(strDel);
            menu.addMenuItem(item);
        });
        lvList.setOnMenuItemClickListener((position, menu, index) -> {
            // Deletes by the row's guid and then reloads the whole list from the store.
            QDFriendInviteHelper.deleteInvite(adapter.getItem(position).getGuid());
            adapter.setInvites(QDFriendInviteHelper.loadAll());
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setInvites(QDFriendInviteHelper.loadAll());
        QDFriendInviteHelper.setAllRead();
    }

    void onItemClick(int position) {
        Intent intent = new Intent(context, QDFriendInviteHandleActivity.class);
        // Passes the invite object itself as an extra; the handling screen reads it back with
        // getParcelableExtra.
        intent.putExtra("invite", adapter.getItem(position));
        startActivity(intent);
    }
}
