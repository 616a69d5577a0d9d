/*
 * Binds a history screen's title view and pull-to-refresh list from a root view, and copies three
 * refresh-prompt strings into the activity. No listeners are attached, so unbind only has to null
 * the two view fields.
 */
package com.qd.eldanix.acc.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;

public class QDAccHistoryActivity_ViewBinding implements Unbinder {
    private QDAccHistoryActivity target;

    public QDAccHistoryActivity_ViewBinding(QDAccHistoryActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public QDAccHistoryActivity_ViewBinding(QDAccHistoryActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_history_title, "field 'viewTitle'");
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_history_list, "field 'listView'",
                PullToRefreshListView.class);

        // The three strings stay on the activity after unbind, because only the view fields are
        // cleared.
        final Context context = source.getContext();
        final Resources res = context.getResources();
        target.strPullToRefresh = res.getString(R.string.pull_to_refresh);
        target.strLoading = res.getString(R.string.str_loading);
        target.strReleaseRefresh = res.getString(R.string.release_refresh);
    }

    @Override
    public void unbind() {
        QDAccHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.listView = null;
    }
}
