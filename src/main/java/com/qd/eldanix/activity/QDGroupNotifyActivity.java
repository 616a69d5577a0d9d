/*
 * Shows the stored group notifications in a swipe menu list, then calls
 * QDGroupNoticeHelper.setReaded(). The layout is set before ButterKnife.bind, which looks views up
 * in it. The adapter gets loadAll()'s result before setReaded() runs, so the list is filled before
 * that call.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eldanix.base.databases.QDGroupNoticeHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDGroupNotifyAdapter;

public class QDGroupNotifyActivity extends QDBaseActivity {

    @BindView(R.id.view_fi_title)
    View viewTitle;
    @BindView(R.id.lv_fi_list)
    SwipeMenuListView lvList;

    @BindString(R.string.group_notify_title) String strTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true, false);
        // Reuses the friend invite layout; the @BindView ids above must exist in it, or bind
        // throws.
        setContentView(R.layout.activity_friend_invite);
        ButterKnife.bind(this);

        findViewById(R.id.view_place).setVisibility(View.VISIBLE);
        initTitleView(viewTitle);
        // tvTitleName and context are not declared here and come from QDBaseActivity; the title is
        // set after initTitleView(viewTitle).
        tvTitleName.setText(strTitle);

        QDGroupNotifyAdapter adapter = new QDGroupNotifyAdapter(context, QDGroupNoticeHelper.loadAll());
        lvList.setAdapter(adapter);
        QDGroupNoticeHelper.setReaded();
    }

}
