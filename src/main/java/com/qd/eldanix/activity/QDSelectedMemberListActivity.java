/*
 * Shows the user ids passed in the userIds extra as names, lets each row remove its id, and
 * returns the remaining ids through setResult on confirm. It reuses the group-member layout with
 * its search view hidden and the title's right text set to confirm.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDSelectedMemberHolder;
import java.util.ArrayList;

/**
 * 已选人员：可移除，确定后带回
 */
public class QDSelectedMemberListActivity extends QDBaseActivity {

    View viewTitle;
    ListView lvList;
    String strTitle;
    String strSure;

    /**
     * Edited in place by row removal and returned as is; a missing extra starts it empty, so
     * confirm returns an empty list rather than null.
     */
    private ArrayList<String> ids;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strSure);
        // The reused layout's search view is hidden because this list has no search.
        findViewById(R.id.view_gm_search).setVisibility(View.GONE);
        ids = getIntent().getStringArrayListExtra("userIds");
        if (ids == null) {
            ids = new ArrayList<>();
        }
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return ids.size();
            }

            @Override
            public Object getItem(int position) {
                return ids.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                QDSelectedMemberHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_selected_member, parent, false);
                    holder = new QDSelectedMemberHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (QDSelectedMemberHolder) convertView.getTag();
                }
                // Each bind looks the id up locally and shows the raw id when no user is stored.
                QDUser user = QDUserHelper.getUserById(ids.get(position));
                holder.tvItemName.setText(user == null ? ids.get(position) : user.getName());
                // The listener is set again on every bind, so a recycled row removes the id at its
                // current position; notifyDataSetChanged then redraws the shorter list.
                holder.tvItemRemove.setOnClickListener(v -> {
                    ids.remove(position);
                    notifyDataSetChanged();
                });
                return convertView;
            }
        };
        lvList.setAdapter(adapter);
    }

    /**
     * 确定：带回剩下的人
     */
    void onClick() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("userIds", ids);
        setResult(RESULT_OK, intent);
        finish();
    }
}
