/*
 * Lists group members by nickname or name, and adds or removes rows in a list it shares with the
 * caller. The unmute action appears only in mode 0, when the viewer is the owner and the context
 * is a QDGroupMemberBannedActivity. In that case each row's info text becomes an unmute action
 * that calls setMemberMute on that activity with the member and its position.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDGroupMember;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDGroupMemberBannedActivity;
import com.qd.eldanix.holder.QDBaseInfoHolder;

import java.util.List;

/**
 * 群成员行；mode 0 为禁言名单，群主可解除禁言
 */
public class QDMemberAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Shared with the caller, so addMember and deletePosition change the caller's list too.
     */
    private final List<QDGroupMember> list;
    private final int mode;
    private final boolean isOwner;
    private final boolean isSelect;

    public QDMemberAdapter(Context context, List<QDGroupMember> list, int mode, boolean isOwner, boolean isSelect) {
        this.context = context;
        this.list = list;
        this.mode = mode;
        this.isOwner = isOwner;
        this.isSelect = isSelect;
    }

    public void addMember(QDGroupMember member) {
        list.add(member);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so every later row moves up one and its position changes.
     */
    public void deletePosition(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public QDGroupMember getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QDBaseInfoHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_info, parent, false);
            holder = new QDBaseInfoHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDBaseInfoHolder) convertView.getTag();
        }
        final QDGroupMember member = list.get(position);
        // Falls back to name when the nickname is null or empty.
        holder.tvItemName.setText(member.getNickName() == null || member.getNickName().isEmpty() ? member.getName() : member.getNickName());
        holder.ivItemArrow.setVisibility(View.GONE);
        // All three conditions must hold. Otherwise the text and the click listener are both
        // cleared, so a recycled row can't keep another member's unmute action.
        if (mode == 0 && isOwner && context instanceof QDGroupMemberBannedActivity) {
            holder.tvItemInfo.setText(R.string.group_member_unmute);
            // The lambda captures this row's member and position at bind time and passes them to
            // the activity together with 0.
            holder.tvItemInfo.setOnClickListener(v -> ((QDGroupMemberBannedActivity) context).setMemberMute(member, 0, position));
        } else {
            holder.tvItemInfo.setText("");
            holder.tvItemInfo.setOnClickListener(null);
        }
        return convertView;
    }
}
