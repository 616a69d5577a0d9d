/*
 * Lists the notices stored for one app, using the appId and title from the intent. onCreate loads
 * that app's messages once from QDMessageHelper, marks them read, and binds them to an inline
 * BaseAdapter. The adapter recycles rows by keeping a QDNoticeHolder in each row's tag. Each row
 * prefers title and content from the message body parsed as JSON. It falls back to the message
 * subject and to QDChatAdapter.getContent when those fields are absent.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.holder.QDNoticeHolder;
import com.qd.eldanix.util.QDDateUtil;
import java.util.List;

/**
 * 通知公告：某应用推送的消息
 */
public class QDNoticeActivity extends QDBaseActivity {

    View viewTitle;
    ListView listView;
    LinearLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        bottomLayout.setVisibility(View.GONE);
        String appId = getIntent().getStringExtra("appId");
        // The list is read once and captured by the adapter; nothing in this activity reloads it.
        final List<QDMessage> messages = QDMessageHelper.getMessageWithAppId(appId);
        QDMessageHelper.setMessageReadWithAppId(appId);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDNoticeHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
                    holder = new QDNoticeHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDNoticeHolder) convertView.getTag();
                }
                QDMessage message = messages.get(position);
                // getCreateDate is divided by 1000 using integer division before it reaches both
                // date helpers, so 90500 becomes 90.
                holder.tvTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                // 应用通知的内容是 JSON：标题取 title，正文取 content
                JsonObject notice = notice(message.getContent());
                holder.tvTitle.setText(notice.has("title") ? notice.get("title").getAsString() : message.getSubject());
                holder.tvSenderTag.setVisibility(View.GONE);
                holder.tvSender.setText(message.getSenderName());
                holder.tvSenderTime.setText(QDDateUtil.longToString(message.getCreateDate() / 1000, "yyyy-MM-dd HH:mm"));
                // When the body has no "content" field, the chat adapter's general text for the
                // message is used instead.
                holder.tvContent.setText(notice.has("content") ? notice.get("content").getAsString() : QDChatAdapter.getContent(context, message));
                return convertView;
            }
        });
    }

    /**
     * Any runtime failure while parsing yields an empty object, so the has() checks in getView
     * fall back. Examples are text that is not JSON, or JSON that is an array or a primitive
     * rather than an object.
     */
    private static JsonObject notice(String content) {
        try {
            return JsonParser.parseString(content).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
