/*
 * Lists group members under their group nickname, or under their name when the nickname is empty,
 * and appends a role label. Both label texts come in through the constructor, and setMembers
 * replaces the whole list.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDGroupMember;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDGroupMemberHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员：群昵称，群主、管理员加标注
 */
public class QDGroupMemberAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Label appended for role 2.
     */
    private final String strOwner;
    /**
     * Label appended for role 1.
     */
    private final String strManager;
    private final List<QDGroupMember> members = new ArrayList<>();

    public QDGroupMemberAdapter(Context context, String strOwner, String strManager) {
        this.context = context;
        this.strOwner = strOwner;
        this.strManager = strManager;
    }

    /**
     * Copies the given elements and refreshes the view.
     */
    public void setMembers(List<QDGroupMember> list) {
        members.clear();
        members.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public QDGroupMember getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QDGroupMemberHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_member, parent, false);
            holder = new QDGroupMemberHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDGroupMemberHolder) convertView.getTag();
        }
        QDGroupMember member = members.get(position);
        String name = TextUtils.isEmpty(member.getNickName()) ? member.getName() : member.getNickName();
        // Role 2 appends the owner label in full-width parentheses, role 1 appends the manager
        // label, and any other role appends nothing. For example, "Ann" with role 2 and strOwner
        // "Owner" shows "Ann（Owner）".
        String role = member.getRole() == 2 ? "（" + strOwner + "）" : member.getRole() == 1 ? "（" + strManager + "）" : "";
        holder.itemName.setText(name + role);
        return convertView;
    }
}
