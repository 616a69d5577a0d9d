/*
 * Binds QDGroupNotifyActivity's title view and list by id and its title string from resources. No
 * listeners are attached, so unbind only nulls the two view fields and throws
 * IllegalStateException if it is called twice.
 */
package com.qd.eldanix.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.qd.eldanix.R;

public class QDGroupNotifyActivity_ViewBinding implements Unbinder {
    private QDGroupNotifyActivity target;

    public QDGroupNotifyActivity_ViewBinding(QDGroupNotifyActivity target) {
        // Uses the decor view as root, so ButterKnife.bind must come after setContentView, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public QDGroupNotifyActivity_ViewBinding(QDGroupNotifyActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_fi_title, "field 'viewTitle'");
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_fi_list, "field 'lvList'", SwipeMenuListView.class);

        // strTitle is resolved once at bind time and is left set by unbind.
        target.strTitle = source.getContext().getResources().getString(R.string.group_notify_title);
    }

    @Override
    public void unbind() {
        QDGroupNotifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.lvList = null;
    }
}
