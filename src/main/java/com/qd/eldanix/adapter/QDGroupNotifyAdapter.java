/*
 * Shows group notices, one per row, as group name and subject with the time beside them; unread
 * notices get a leading bullet. The list is kept by reference from the constructor, so changes the
 * caller makes appear only after notifyDataSetChanged.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.dao.QDGroupNotice;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDDateUtil;

import java.util.List;

/**
 * 群通知：群名、内容、时间，未读加点
 */
public class QDGroupNotifyAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept as given and not copied; it may be null.
     */
    private final List<QDGroupNotice> list;

    public QDGroupNotifyAdapter(Context context, List<QDGroupNotice> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public QDGroupNotice getItem(int position) {
        return list.get(position);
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
        QDGroupNotice notice = list.get(position);
        // An isRead value of 0 marks a notice as unread and adds the "• " prefix. For example, an
        // unread notice from "Team" about "Meeting" shows "• Team：Meeting".
        holder.tvItemName.setText((notice.getIsRead() == 0 ? "• " : "") + notice.getName() + "：" + notice.getSubject());
        holder.tvItemInfo.setText(QDDateUtil.getMsgTime(notice.getTime()));
        // The arrow is hidden here because this layout is shared with rows that show it.
        holder.ivItemArrow.setVisibility(View.GONE);
        return convertView;
    }
}
