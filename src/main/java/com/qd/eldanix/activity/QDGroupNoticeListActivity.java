/*
 * Lists the notices of the groupId group fetched with getGroupNotices, and opens
 * QDGroupNoticeActivity either to publish a new notice or to view one tapped in the list. The list
 * reloads on every onResume, so returning from publishing refreshes it. A swipe menu deletes a
 * notice and reloads on success. Each reload replaces the whole notices list that backs the
 * adapter, and shows the empty stub when nothing comes back.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import butterknife.ButterKnife;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.model.gd.QDGroupNoticeModel;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDGroupNoticeListHolder;
import com.qd.eldanix.util.QDUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 群公告列表：发布、查看、菜单删除
 */
public class QDGroupNoticeListActivity extends QDBaseActivity {

    View viewTitle;
    SwipeMenuListView listView;
    ViewStub viewEmpty;
    View viewPlace;
    int colorMenuDel;
    String strTitle;
    String strIssue;
    String strDel;
    String strGetError;
    String strDelError;
    String strIssueSuccess;
    String strIssueFailed;

    private String groupId;
    /**
     * Backing list of the adapter; it is only replaced as a whole in load and never edited one
     * item at a time.
     */
    private final List<QDGroupNoticeModel> notices = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice_list);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strIssue);
        groupId = getIntent().getStringExtra("groupId");
        tvTitleRight.setOnClickListener(v -> {
            Intent intent = new Intent(context, QDGroupNoticeActivity.class);
            intent.putExtra("groupId", groupId);
            // Forces the editor open even though no notice text is passed.
            intent.putExtra("edit", true);
            startActivity(intent);
        });
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return notices.size();
            }

            @Override
            public QDGroupNoticeModel getItem(int position) {
                return notices.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                QDGroupNoticeListHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_group_notice_list, parent, false);
                    holder = new QDGroupNoticeListHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDGroupNoticeListHolder) convertView.getTag();
                }
                QDGroupNoticeModel notice = notices.get(position);
                holder.tvItemDesc.setText(notice.getNotice());
                // Sender name and creation time share one line, separated by two spaces.
                holder.tvItemSender.setText(notice.getUserName() + "  " + notice.getCreateTime());
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, QDGroupNoticeActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("notice", notices.get(position).getNotice());
            startActivity(intent);
        });
        listView.setMenuCreator(menu -> {
            SwipeMenuItem item = new SwipeMenuItem(context);
            item.setBackground(new ColorDrawable(colorMenuDel));
            item.setTitle(strDel);
            menu.addMenuItem(item);
        });
        listView.setOnMenuItemClickListener((position, menu, index) -> {
            // The notice is looked up by position when the menu is clicked; after a successful
            // delete the list is reloaded with load rather than the row being removed locally.
            QDClient.getInstance().deleteGroupNotice(groupId, notices.get(position).getId(), new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    load();
                }

                @Override
                public void onError(String msg) {
                    QDUtil.showToast(context, strDelError);
                }
            });
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /**
     * Counts calls to load; each callback compares its own number with this field to detect a
     * newer request.
     */
    private int loadSeq;

    /**
     * 只用最后一次请求的结果
     */
    private void load() {
        final int seq = ++loadSeq;
        QDClient.getInstance().getGroupNotices(groupId, new QDResultCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                // Drops stale responses. If load runs as seq 1 and again as seq 2, a late reply
                // for 1 sees loadSeq 2 and is ignored, so an older list never overwrites a newer
                // one.
                if (seq != loadSeq) {
                    return;
                }
                notices.clear();
                notices.addAll((List<QDGroupNoticeModel>) result);
                adapter.notifyDataSetChanged();
                // A ViewStub can be inflated only once and leaves its parent when it is. A null
                // parent therefore means it was already inflated, and setVisibility on the stub
                // then applies to the inflated view.
                if (notices.isEmpty() && viewEmpty.getParent() != null) {
                    viewEmpty.inflate();
                } else {
                    viewEmpty.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // On error the current list stays as it was.
                QDUtil.showToast(context, strGetError);
            }
        });
    }
}
