/*
 * Fills the holder's four text fields from a row view, and later clears them. unbind may be called
 * only once, because it throws after the target has been released.
 */
package com.qd.eldanix.meeting.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDMeetingListHolder_ViewBinding implements Unbinder {
    private QDMeetingListHolder target;

    public QDMeetingListHolder_ViewBinding(QDMeetingListHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row or
        // the view is not a TextView.
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvItemSubname = Utils.findRequiredViewAsType(source, R.id.tv_item_subname, "field 'tvItemSubname'", TextView.class);
        target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
        target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        QDMeetingListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call fail the check above.
        this.target = null;

        target.tvItemTitle = null;
        target.tvItemSubname = null;
        target.tvItemTime = null;
        target.tvItemStatus = null;
    }
}
