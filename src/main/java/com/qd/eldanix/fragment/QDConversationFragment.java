/*
 * Lists chat conversations from the local table, opens the matching chat screen on a tap, and
 * offers a swipe menu to pin, unpin or delete. refresh is the single place that reloads the
 * adapter. It runs on creation, on resume, after each menu action, and whenever the conversation
 * callback manager reports a change. The fragment registers with that manager in onCreateView and
 * unregisters in onDestroyView.
 */
package com.qd.eldanix.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDConversationCallBack;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.manager.listener.QDConversationCallBackManager;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDGroupChatActivity;
import com.qd.eldanix.activity.QDGroupNotifyActivity;
import com.qd.eldanix.activity.QDMassChatActivity;
import com.qd.eldanix.activity.QDNoticeActivity;
import com.qd.eldanix.activity.QDPersonChatActivity;
import com.qd.eldanix.adapter.QDConversationAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 会话列表：点击进入聊天，菜单删除、置顶、取消置顶
 */
public class QDConversationFragment extends Fragment implements QDConversationCallBack {

    SwipeMenuListView listView;
    String strDel;
    String strTop;
    String strUntop;
    int colorMenuDel;
    int colorMenuTop;

    private Unbinder unbinder;
    private QDConversationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new QDConversationAdapter(getContext());
        listView.setAdapter(adapter);
        // Two items are built per row in a fixed order, the pin toggle first and delete second;
        // the click handler below tells them apart only by that index.
        listView.setMenuCreator(menu -> {
            SwipeMenuItem top = new SwipeMenuItem(menu.getContext());
            top.setBackground(new ColorDrawable(colorMenuTop));
            // The title depends on the row's view type: a type equal to QDConversation.TOP shows
            // the unpin text, and any other type shows the pin text.
            top.setTitle(menu.getViewType() == QDConversation.TOP ? strUntop : strTop);
            menu.addMenuItem(top);
            SwipeMenuItem del = new SwipeMenuItem(menu.getContext());
            del.setBackground(new ColorDrawable(colorMenuDel));
            del.setTitle(strDel);
            menu.addMenuItem(del);
        });
        listView.setOnMenuItemClickListener((position, menu, index) -> {
            QDConversation conversation = adapter.getItem(position);
            if (index == 0) {
                // Index 0 flips the stored pin flag: a pinned row becomes UNTOP and anything else
                // becomes TOP.
                QDConversationHelper.updateConversationTop(conversation.getIsTop() == QDConversation.TOP ? QDConversation.UNTOP : QDConversation.TOP, conversation.getId());
            } else {
                // Deleting removes the local row and also asks the client to delete the
                // conversation.
                QDConversationHelper.deleteConversationById(conversation.getId());
                QDClient.getInstance().deleteConversation(conversation.getId());
            }
            refresh();
            return false;
        });
        refresh();
        // Registration happens after the first refresh, so change callbacks only reach a fragment
        // whose adapter is already filled.
        QDConversationCallBackManager.getInstance().addCallBack(this);
        return view;
    }

    public void refresh() {
        adapter.setConversations(QDConversationHelper.loadConversations());
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    void onItemClick(int position) {
        QDConversation conversation = adapter.getItem(position);
        Class<?> target;
        // Group, group notice and mass chats each have their own screen; any other type falls back
        // to the one-to-one chat screen.
        switch (conversation.getType()) {
            case QDConversation.TYPE_GROUP:
                target = QDGroupChatActivity.class;
                break;
            case QDConversation.TYPE_GROUP_NOTICE:
                target = QDGroupNotifyActivity.class;
                break;
            case QDConversation.TYPE_MUSER:
                target = QDMassChatActivity.class;
                break;
            case QDConversation.TYPE_APP:
                // App conversations open a notice screen with title and appId extras instead of
                // chatId and chatName, hence the early return.
                startActivity(new Intent(getContext(), QDNoticeActivity.class)
                        .putExtra("title", conversation.getName()).putExtra("appId", conversation.getId()));
                return;
            default:
                target = QDPersonChatActivity.class;
                break;
        }
        Intent intent = new Intent(getContext(), target);
        intent.putExtra("chatId", conversation.getId());
        intent.putExtra("chatName", conversation.getName());
        startActivity(intent);
    }

    @Override
    public void updateConversation() {
        refresh();
    }

    @Override
    public void removeConversation(String conversationId) {
        // The removed ID is not used; the whole list is reloaded from the table.
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, so change callbacks stop reaching this fragment once its view is
        // gone; the next onCreateView registers it again.
        QDConversationCallBackManager.getInstance().removeCallBack(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
