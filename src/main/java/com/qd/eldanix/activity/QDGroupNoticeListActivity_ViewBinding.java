/*
 * Finds the group notice list screen's title, swipe menu list, empty-state stub and placeholder,
 * and loads one colour and seven strings onto the activity. No listeners are attached here, so
 * unbind only nulls the four view fields. The colour and string fields keep their values after
 * unbind.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.qd.eldanix.R;

public class QDGroupNoticeListActivity_ViewBinding implements Unbinder {
    private QDGroupNoticeListActivity target;

    public QDGroupNoticeListActivity_ViewBinding(QDGroupNoticeListActivity target) {
        // Uses the window's decor view as the lookup root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public QDGroupNoticeListActivity_ViewBinding(QDGroupNoticeListActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_gnl_title, "field 'viewTitle'");
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_gnl_list, "field 'listView'", SwipeMenuListView.class);
        // The lookup requires the view at this id to be a ViewStub and throws if it has another
        // type.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ViewStub.class);
        target.viewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'viewPlace'");

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour through the context, including on older API
        // levels where the theme-aware Context.getColor is unavailable.
        target.colorMenuDel = ContextCompat.getColor(context, R.color.colorSwipeMenuDelete);
        target.strTitle = res.getString(R.string.group_info_notice);
        target.strIssue = res.getString(R.string.group_notice_issue);
        target.strDel = res.getString(R.string.conversation_del);
        target.strGetError = res.getString(R.string.group_notice_get_error);
        target.strDelError = res.getString(R.string.group_notice_delete_error);
        target.strIssueSuccess= res.getString(R.string.group_notice_issue_success);
        target.strIssueFailed = res.getString(R.string.group_notice_issue_failed);
    }

    @Override
    public void unbind() {
        QDGroupNoticeListActivity target = this.target;
        // Throws on a second unbind because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.listView = null;
        target.viewEmpty = null;
        target.viewPlace = null;
    }
}
