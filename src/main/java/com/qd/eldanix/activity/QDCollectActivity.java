/*
 * Screen listing the signed-in user's saved messages. load fetches them from the client and
 * replaces the list on the main thread. Rows show a short summary and the sender, a long press
 * removes an entry, and onItemClick opens a detail screen with the same summary text. collects is
 * the one list behind both the adapter and the click handlers, so a list position indexes straight
 * into it.
 */
package com.qd.eldanix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.model.QDCollectMessage;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.holder.QDCollectHolder;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：列表、长按删除、查看详情
 */
public class QDCollectActivity extends QDBaseActivity {

    View viewTitle;
    ListView listView;
    String strCollect;
    String strForward;
    String strDel;
    String strImage;
    String strVoice;
    String strFile;
    String strShoot;
    String strLocation;
    String strCollectError;

    /**
     * Only changed in place, by being cleared and refilled or by removing items, so the adapter
     * keeps reading the same list.
     */
    private final List<QDCollectMessage> collects = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strCollect);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return collects.size();
            }

            @Override
            public Object getItem(int position) {
                return collects.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Positions serve as ids, so they shift when an entry is deleted.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDCollectHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
                    holder = new QDCollectHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDCollectHolder) convertView.getTag();
                }
                QDCollectMessage collect = collects.get(position);
                // A recycled row still holds the previous summary view, so the container is
                // emptied before the new one is added.
                holder.itemContainer.removeAllViews();
                TextView content = new TextView(context);
                content.setText(summary(collect));
                holder.itemContainer.addView(content);
                holder.itemInfo.setText(collect.getSenderName());
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            final QDCollectMessage collect = collects.get(position);
            new AlertDialog.Builder(context).setItems(new String[]{strDel}, (d, which) -> {
                // The delete is sent without a callback, and the entry is removed locally at once
                // whatever the server answers.
                QDClient.getInstance().deleteCollectMsg(collect.getGid());
                collects.remove(collect);
                adapter.notifyDataSetChanged();
            }).show();
            return true;
        });
        load();
    }

    private String summary(QDCollectMessage collect) {
        // A null type becomes "" and falls through to the default branch.
        String type = collect.getMsgType() == null ? "" : collect.getMsgType();
        switch (type) {
            case "image":
                return strImage;
            case "voice":
                return strVoice;
            case "file":
                return strFile;
            case "shoot":
                return strShoot;
            case "location":
                return strLocation;
            default:
                // Text and any other type are rendered by wrapping the saved content in a
                // temporary message and letting QDChatAdapter format it, so the row reads the same
                // as in the chat view.
                QDMessage message = new QDMessage();
                message.setContent(collect.getContent());
                return QDChatAdapter.getContent(context, message).toString();
        }
    }

    private void load() {
        QDClient.getInstance().fetchCollectMsg(new QDResultCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                runOnUiThread(() -> {
                    // Clearing before addAll replaces the list rather than appending to it, so a
                    // reload does not duplicate entries.
                    collects.clear();
                    collects.addAll((List<QDCollectMessage>) result);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String msg) {
                // On failure the current list is left as it was and only a toast is shown.
                runOnUiThread(() -> QDUtil.showToast(context, strCollectError));
            }
        });
    }

    void onItemClick(int position) {
        QDCollectMessage collect = collects.get(position);
        Intent intent = new Intent(context, QDCollectDetailActivity.class);
        intent.putExtra("senderName", collect.getSenderName());
        // The detail screen receives the summary, not the raw content, so media items show only
        // their label.
        intent.putExtra("content", summary(collect));
        intent.putExtra("createDate", collect.getCreateDate());
        startActivity(intent);
    }
}
