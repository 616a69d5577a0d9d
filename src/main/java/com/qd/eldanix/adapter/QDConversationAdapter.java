/*
 * Shows conversations with pinned ones first, each with name, subtitle, time, unread count and a
 * pin icon. setConversations rebuilds the list in two passes, so pinned items come first and each
 * group keeps the order it was given in. getView queries unread counts from QDMessageHelper on
 * every bind, by group id or user id depending on the conversation type. The view type follows the
 * pin state, so pinned and unpinned rows are recycled separately.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDConversationHolder;
import com.qd.eldanix.util.QDDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：置顶在前，未读数
 */
public class QDConversationAdapter extends BaseAdapter {

    private final Context context;
    private final List<QDConversation> list = new ArrayList<>();

    public QDConversationAdapter(Context context) {
        this.context = context;
    }

    /**
     * The two passes make a stable partition: for example, input [A, B(top), C, D(top)] becomes
     * [B, D, A, C].
     */
    public void setConversations(List<QDConversation> conversations) {
        list.clear();
        for (QDConversation c : conversations) {
            if (c.getIsTop() == QDConversation.TOP) {
                list.add(c);
            }
        }
        for (QDConversation c : conversations) {
            if (c.getIsTop() != QDConversation.TOP) {
                list.add(c);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public QDConversation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 菜单按置顶状态显示“置顶/取消置顶”
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the TOP or UNTOP constant itself as the view type. BaseAdapter needs types in 0
        // to getViewTypeCount()-1, so these constants must be 0 and 1.
        return list.get(position).getIsTop() == QDConversation.TOP ? QDConversation.TOP : QDConversation.UNTOP;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QDConversationHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
            holder = new QDConversationHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDConversationHolder) convertView.getTag();
        }
        QDConversation conversation = list.get(position);
        holder.tvItemName.setText(conversation.getName());
        holder.tvItemSubname.setText(conversation.getSubname());
        // A time of 0 or less shows as blank instead of a formatted time.
        holder.tvItemTime.setText(conversation.getTime() > 0 ? QDDateUtil.getMsgTime(conversation.getTime()) : "");
        // Only group and personal conversations get a count; any other type counts as 0, which
        // hides the badge.
        int unread = conversation.getType() == QDConversation.TYPE_GROUP
                ? QDMessageHelper.getUnreadMessageCountWithGroupId(conversation.getId())
                : conversation.getType() == QDConversation.TYPE_PERSONAL ? QDMessageHelper.getUnreadMessageCountWithUserId(conversation.getId()) : 0;
        holder.tvItemPoint.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvItemPoint.setText(String.valueOf(unread));
        holder.ivItemTop.setVisibility(conversation.getIsTop() == QDConversation.TOP ? View.VISIBLE : View.GONE);
        // The do-not-disturb views are hidden on every bind, so a recycled row never keeps them
        // visible.
        holder.llItemNotDisturbLayout.setVisibility(View.GONE);
        holder.ivItemDisturbPoint.setVisibility(View.GONE);
        return convertView;
    }
}
