/*
 * Shows one group member's messages, each with the member's nickname, content text from
 * QDChatAdapter.getContent and a time. setMessageList starts a fresh list, and addMessageList
 * appends a further page. getLastMessageTime gives the creation time of the last row held, which
 * can bound the next page request.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员的消息，按时间倒序分页
 */
public class QDMemberMessageAdapter extends BaseAdapter {

    private final Context context;
    private final QDGroupMember member;
    private final List<QDMessage> messageList = new ArrayList<>();

    public QDMemberMessageAdapter(Context context, QDGroupMember member) {
        this.context = context;
        this.member = member;
    }

    /**
     * Clears first and then delegates, so a single notifyDataSetChanged covers both the clear and
     * the new rows.
     */
    public void setMessageList(List<QDMessage> list) {
        messageList.clear();
        addMessageList(list);
    }

    public void addMessageList(List<QDMessage> list) {
        messageList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 已显示的最后（最早）一条的时间
     */
    public long getLastMessageTime() {
        // When nothing is held it returns Long.MAX_VALUE, which is larger than any real time.
        return messageList.isEmpty() ? Long.MAX_VALUE : messageList.get(messageList.size() - 1).getCreateDate();
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public QDMessage getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is used, so each bind looks the three views up with findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_item_chat_msg, parent, false);
        }
        QDMessage message = messageList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_msg_name)).setText(member.getNickName());
        ((TextView) convertView.findViewById(R.id.tv_msg_content)).setText(QDChatAdapter.getContent(context, message));
        ((TextView) convertView.findViewById(R.id.tv_msg_time)).setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
        return convertView;
    }
}
