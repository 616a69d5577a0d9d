/*
 * Holds the four text views of one meeting list row, so the row's title, subname, time and status
 * can be set without looking the views up again.
 */
package com.qd.eldanix.meeting.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDMeetingListHolder {
    @BindView(R.id.tv_item_title)
    public TextView tvItemTitle;

    @BindView(R.id.tv_item_subname)
    public TextView tvItemSubname;

    @BindView(R.id.tv_item_time)
    public TextView tvItemTime;

    @BindView(R.id.tv_item_status)
    public TextView tvItemStatus;

    public QDMeetingListHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
