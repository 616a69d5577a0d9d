/*
 * Lists the feedback messages for one order and owns the feedback text format. Feedback is not
 * stored with the order; it lives in the chat with the order's sender. loadFeedback finds it by a
 * prefix of tag plus title plus newline, and split pulls the bracketed state and the note back
 * out. The list reloads on every resume, the anonymous adapter renders rows through
 * QDFeedbackHolder, and taps open a single feedback or the feedback form.
 */
package com.qd.eldanix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.order.holder.QDFeedbackHolder;
import com.qd.eldanix.util.QDDateUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单的反馈列表
 */
public class QDOrderFeedbackListActivity extends QDBaseActivity {

    View viewTitle;
    ListView lvList;
    Button btnFeedback;
    String strTitle;

    /** 反馈作为聊天消息发给发工单的人，正文以这个标记加工单标题开头 */
    public static final String FEEDBACK_TAG = "【工单反馈】";

    private QDOrder order;
    private final List<QDMessage> feedbacks = new ArrayList<>();
    private BaseAdapter adapter;

    /** 与发工单的人往来的消息里，带本工单反馈标记的 */
    public static List<QDMessage> loadFeedback(QDOrder order) {
        // The chat id is the order's user id; the trailing newline marks the end of the title in
        // the body that QDOrderFeedbackActivity writes.
        return QDMessageHelper.searchMessageWithChatId(order.getUserId(), FEEDBACK_TAG + order.getTitle() + "\n");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_feedback_list);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        btnFeedback.setText(R.string.im_text_order_feedback_detail);
        order = QDOrderHelper.getOrderById(getIntent().getStringExtra("orderId"));
        // Reads the feedbacks field directly, so onResume only has to refill that list and notify.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return feedbacks.size();
            }

            @Override
            public QDMessage getItem(int position) {
                return feedbacks.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are inflated once and keep their holder in the tag; reused rows skip the
                // inflate and the view lookups.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false);
                    convertView.setTag(new QDFeedbackHolder(convertView));
                }
                QDFeedbackHolder holder = (QDFeedbackHolder) convertView.getTag();
                QDMessage message = feedbacks.get(position);
                String[] parts = split(message.getSubject());
                holder.tvItemName.setText(message.getSenderName());
                holder.tvItemState.setText(parts[0]);
                holder.tvItemTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                holder.tvItemContent.setText(parts[1]);
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and reloaded on every resume so feedback sent from the form shows on return;
        // with no order the list stays empty.
        feedbacks.clear();
        if (order != null) {
            feedbacks.addAll(loadFeedback(order));
        }
        adapter.notifyDataSetChanged();
    }

    /** 反馈正文拆成 [状态, 内容] */
    public static String[] split(String subject) {
        // Everything after the first newline is taken; with no newline, indexOf gives -1, so the
        // whole subject is used.
        String body = subject.substring(subject.indexOf('\n') + 1);
        int end = body.indexOf(']');
        // Example: the body [Done] fixed it has end 5, giving Done and fixed it. A body without a
        // leading bracket, or without any closing bracket, returns an empty state and the body
        // unchanged.
        if (body.startsWith("[") && end > 0) {
            return new String[]{body.substring(1, end), body.substring(end + 1).trim()};
        }
        return new String[]{"", body};
    }

    void onItemClick(int position) {
        // Plain ListView with no headers, so position indexes feedbacks directly.
        startActivity(new Intent(context, QDOrderFeedbackDetailActivity.class).putExtra("msgId", feedbacks.get(position).getMsgId()));
    }

    void onClick() {
        startActivity(new Intent(context, QDOrderFeedbackActivity.class).putExtra("orderId", order.getOrderId()));
    }
}
