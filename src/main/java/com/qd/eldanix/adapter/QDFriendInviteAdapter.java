/*
 * Lists friend requests with the requester's name, the attached message and a status label chosen
 * from the invite's reply code. setInvites replaces the whole list and refreshes the view.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDFriendInvite;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDFriendInviteHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友申请：申请人、附言、处理状态
 */
public class QDFriendInviteAdapter extends BaseAdapter {

    private final Context context;
    private final List<QDFriendInvite> invites = new ArrayList<>();

    public QDFriendInviteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given elements, so the caller's list can change later without affecting the rows
     * shown.
     */
    public void setInvites(List<QDFriendInvite> list) {
        invites.clear();
        invites.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return invites.size();
    }

    @Override
    public QDFriendInvite getItem(int position) {
        return invites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QDFriendInviteHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_friend_invite, parent, false);
            holder = new QDFriendInviteHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDFriendInviteHolder) convertView.getTag();
        }
        QDFriendInvite invite = invites.get(position);
        holder.itemName.setText(invite.getUserName());
        holder.itemInfo.setText(invite.getDesc());
        // Reply 1 shows the allowed label, reply 2 shows the refused label, and any other value
        // shows the default invite tag.
        holder.itemBtn.setText(invite.getReply() == 1 ? R.string.friend_invite_had_allow_1
                : invite.getReply() == 2 ? R.string.friend_invite_had_refuse_1 : R.string.friend_invite_tag);
        // A focusable button inside a ListView row blocks the row's item click, so the button is
        // made display-only and taps still reach the row.
        holder.itemBtn.setFocusable(false);
        holder.itemBtn.setClickable(false);
        return convertView;
    }
}
