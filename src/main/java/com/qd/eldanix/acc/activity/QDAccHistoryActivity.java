/*
 * Lists the stored messages of one account from the "accId" extra, newest first, in a
 * pull-to-refresh list. load() refills the shared messages list from the database and notifies the
 * adapter. It runs once in onCreate and again on every pull. Each row shows the sender, the time
 * and a title taken from the message JSON, while the description, photo and bottom views are
 * hidden.
 */
package com.qd.eldanix.acc.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;
import com.qd.eldanix.acc.holder.QDAccHistoryHolder;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDDateUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 公众号历史消息，下拉刷新
 */
public class QDAccHistoryActivity extends QDBaseActivity {

    View viewTitle;
    PullToRefreshListView listView;
    String strPullToRefresh;
    String strLoading;
    String strReleaseRefresh;

    /**
     * Backing list for the adapter, cleared and refilled in place by load so the adapter always
     * reads the same reference.
     */
    private final List<QDMessage> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private String accId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_history);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        accId = getIntent().getStringExtra("accId");
        tvTitleName.setText(R.string.acc_history);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public QDMessage getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Views are recycled: a holder is created and stored in the tag only on a fresh
                // inflate, so every field set below must be set again for reused rows.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_acc_history, parent, false);
                    convertView.setTag(new QDAccHistoryHolder(convertView));
                }
                QDAccHistoryHolder holder = (QDAccHistoryHolder) convertView.getTag();
                QDMessage message = messages.get(position);
                holder.tvItemName.setText(message.getSenderName());
                // createDate is divided by 1000, so it is treated as milliseconds and getMsgTime
                // receives seconds, e.g. 1500000000000 becomes 1500000000.
                holder.tvItemTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                holder.tvItemTitle.setText(title(message.getContent()));
                holder.tvItemDesc.setVisibility(View.GONE);
                holder.ivItemPhoto.setVisibility(View.GONE);
                holder.tvItemBottom.setVisibility(View.GONE);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        // onRefreshComplete follows load directly because load reads the database on this thread
        // and has finished by then.
        listView.setOnRefreshListener(refreshView -> {
            load();
            listView.onRefreshComplete();
        });
        load();
    }

    /** 消息内容是 JSON：有 title 显示 title，否则显示原文 */
    private static String title(String content) {
        try {
            // Non-JSON text, JSON that is not an object, or a title that cannot be read as a
            // string throws a RuntimeException and falls back to the raw content. For example,
            // {"title":"Hi"} shows Hi, and plain text shows itself.
            JsonObject object = JsonParser.parseString(content).getAsJsonObject();
            return object.has("title") ? object.get("title").getAsString() : content;
        } catch (RuntimeException e) {
            return content;
        }
    }

    private void load() {
        messages.clear();
        messages.addAll(QDMessageHelper.getMessageWithAppId(accId));
        // Descending by createDate so the newest message comes first; Long.compare avoids the
        // overflow a subtraction could hit.
        Collections.sort(messages, (a, b) -> Long.compare(b.getCreateDate(), a.getCreateDate()));
        adapter.notifyDataSetChanged();
    }
}
