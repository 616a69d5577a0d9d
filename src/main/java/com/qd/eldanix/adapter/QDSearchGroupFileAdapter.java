/*
 * Shows group file messages mixed with month heading rows in one list. A message with an empty
 * msgId is a heading and uses the title layout; any other message is a file row showing sender,
 * file name, size and time. The sender's name is looked up in the member map. File details come
 * from parsing the message content, with the message's own fields as a fallback.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDSearchGroupFileHolder;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 群文件按月分组：无 msgId 的是月份标题（0），其余是文件（1）
 */
public class QDSearchGroupFileAdapter extends BaseAdapter {

    private final Context context;
    private final Map<String, QDGroupMember> memberMap;
    /**
     * Replaced by reference in setDataList, not copied, and must not be null because getCount
     * calls size on it.
     */
    private List<QDMessage> dataList = new ArrayList<>();

    public QDSearchGroupFileAdapter(Context context, Map<String, QDGroupMember> memberMap) {
        this.context = context;
        this.memberMap = memberMap;
    }

    public void setDataList(List<QDMessage> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public QDMessage getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for headings and 1 for files, matching getViewTypeCount of 2. The ListView
        // then only hands back a convertView that was inflated for the same type.
        return TextUtils.isEmpty(dataList.get(position).getMsgId()) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QDSearchGroupFileHolder holder;
        if (convertView == null) {
            // The layout is picked only when inflating, and reuse stays correct because recycled
            // views are matched by view type. Both layouts are wrapped in QDSearchGroupFileHolder.
            convertView = LayoutInflater.from(context).inflate(getItemViewType(position) == 0 ? R.layout.im_item_title_text : R.layout.item_search_group_file, parent, false);
            holder = new QDSearchGroupFileHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDSearchGroupFileHolder) convertView.getTag();
        }
        QDMessage message = dataList.get(position);
        if (getItemViewType(position) == 0) {
            holder.tvItemText.setText(message.getSubject());
            // Heading rows return here, so no file fields are set on them.
            return convertView;
        }
        QDGroupMember member = memberMap.get(message.getSenderId());
        // Prefers the member's name from the map and falls back to the sender name stored on the
        // message when the sender isn't in the map.
        holder.tvName.setText(member == null ? message.getSenderName() : member.getName());
        IMBTFFile file = IMBTFFile.fromBTFXml(message.getContent());
        // When the content doesn't parse, the name comes from the message and the size is left
        // blank.
        holder.tvFileName.setText(file == null ? message.getFileName() : file.getName());
        holder.tvSize.setText(file == null ? "" : QDUtil.formatFileSize(file.getSize()));
        // Milliseconds are divided by 1000 and shown as month-day hour:minute.
        holder.tvTime.setText(QDDateUtil.longToString(message.getCreateDate() / 1000, "MM-dd HH:mm"));
        return convertView;
    }
}
