/*
 * Feeds a contacts list whose rows are the fixed entry labels first and then the friends passed to
 * setFriends. A position below entries.length maps to an entry label, and a later position maps to
 * the friend at position minus entries.length. getItem, getView and getPositionForLetter all rely
 * on that offset. Friend rows show the display name from nameOf and the index letter from
 * letterOf, and getPositionForLetter uses letterOf to find where a letter starts.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDFriend;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录：先是固定入口，再是好友（显示备注名，按首字母）
 */
public class QDContactAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Labels shown ahead of all friends; their count shifts every friend position by the same
     * amount.
     */
    private final String[] entries;
    private final List<QDFriend> friends = new ArrayList<>();

    public QDContactAdapter(Context context, String[] entries) {
        this.context = context;
        this.entries = entries;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * don't show until this is called again.
     */
    public void setFriends(List<QDFriend> list) {
        friends.clear();
        friends.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes the first character of nameAP, or of name when nameAP is empty, and upper-cases it in
     * the root locale. An empty key or a character outside A–Z gives "#". For example, "li" gives
     * "L" and "3x" gives "#".
     */
    public static String letterOf(QDFriend friend) {
        String key = !TextUtils.isEmpty(friend.getNameAP()) ? friend.getNameAP() : friend.getName();
        if (TextUtils.isEmpty(key)) {
            return "#";
        }
        String letter = key.substring(0, 1).toUpperCase(Locale.ROOT);
        return letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    /**
     * Scans friends in list order and returns the adapter position of the first friend with this
     * letter, or -1 if none matches. For example, with 2 entries and the first "B" friend at index
     * 3, it returns 5.
     */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < friends.size(); i++) {
            if (letterOf(friends.get(i)).equals(letter)) {
                return entries.length + i;
            }
        }
        return -1;
    }

    /**
     * Prefers the nickname and falls back to name when the nickname is null or empty.
     */
    public static String nameOf(QDFriend friend) {
        return TextUtils.isEmpty(friend.getNickName()) ? friend.getName() : friend.getNickName();
    }

    @Override
    public int getCount() {
        return entries.length + friends.size();
    }

    @Override
    public Object getItem(int position) {
        return position < entries.length ? entries[position] : friends.get(position - entries.length);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QDBaseInfoHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_info, parent, false);
            holder = new QDBaseInfoHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDBaseInfoHolder) convertView.getTag();
        }
        // One holder type serves both row kinds, so each branch sets the info text and the arrow
        // visibility again to undo what the other branch set on a recycled view.
        if (position < entries.length) {
            holder.tvItemName.setText(entries[position]);
            holder.tvItemInfo.setText("");
            holder.ivItemArrow.setVisibility(View.VISIBLE);
        } else {
            QDFriend friend = friends.get(position - entries.length);
            holder.tvItemName.setText(nameOf(friend));
            holder.tvItemInfo.setText(letterOf(friend));
            holder.ivItemArrow.setVisibility(View.GONE);
        }
        return convertView;
    }
}
