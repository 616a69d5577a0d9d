/*
 * Lists mass-sent messages from the local database and lets the user tick several of them and
 * delete them together. The selection is kept as a set of message ids rather than positions, so a
 * reload keeps the ticks on messages that still exist. The bottom bar is shown only while that set
 * is non-empty. Pull-to-refresh and deletion both rerun load, which rereads the whole list.
 */
package com.qd.eldanix.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.holder.QDMassChatHolder;
import com.qd.eldanix.util.QDDateUtil;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 群发消息：多选删除，下拉刷新
 */
public class QDMassChatActivity extends QDBaseActivity {

    View viewTitle;
    PullToRefreshListView listView;
    LinearLayout llBottomLayout;
    Drawable backDraw;

    private final List<QDMessage> messages = new ArrayList<>();
    /**
     * Ids of ticked messages; getView reads it to pick the check icon for each row.
     */
    private final Set<String> checked = new HashSet<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_chat);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.mass_chat_title);
        adapter = new BaseAdapter() {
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
                QDMassChatHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_mass_chat, parent, false);
                    holder = new QDMassChatHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDMassChatHolder) convertView.getTag();
                }
                QDMessage message = messages.get(position);
                holder.ivCheck.setImageResource(checked.contains(message.getMsgId()) ? R.drawable.ic_round_selected : R.drawable.ic_round_unselected);
                // createDate is divided by 1000 before it is passed to the time formatter.
                holder.tvTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
                // Recycled rows still hold the previous message's view, so the container is
                // emptied before a fresh TextView is added.
                holder.llContainer.removeAllViews();
                TextView content = new TextView(context);
                content.setText(QDChatAdapter.getContent(context, message));
                holder.llContainer.addView(content);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
            // Positions from the inner ListView count its header views, so those are subtracted;
            // with one header, a tap at position 1 maps to messages[0].
            String msgId = messages.get(position - listView.getRefreshableView().getHeaderViewsCount()).getMsgId();
            // Toggles in one step: remove returns false when the id was absent, and the id is then
            // added.
            if (!checked.remove(msgId)) {
                checked.add(msgId);
            }
            llBottomLayout.setVisibility(checked.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // load reads the database on the calling thread and returns with the list already
                // filled, so the refresh indicator can be closed right after it.
                load();
                refreshView.onRefreshComplete();
            }
        });
        llBottomLayout.setVisibility(View.GONE);
        load();
    }

    private void load() {
        messages.clear();
        messages.addAll(QDMessageHelper.getMassMessages());
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除选中的消息
     */
    void onClick(View v) {
        // The ticked ids are copied into a list for the delete call before the set is cleared and
        // the bar hidden.
        List<String> ids = new ArrayList<>(checked);
        QDMessageHelper.deleteMessageByIdList(ids);
        checked.clear();
        llBottomLayout.setVisibility(View.GONE);
        load();
    }
}
