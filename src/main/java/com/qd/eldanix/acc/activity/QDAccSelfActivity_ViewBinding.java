/*
 * Binds the self-account screen. It stores the title view and the list on the activity, sends list
 * item taps to onItemClick with the row position, sends taps on the title's right view to a
 * no-argument onClick, and loads two strings. Both listener views are kept here so that unbind can
 * detach them, and unbind may run only once.
 */
package com.qd.eldanix.acc.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAccSelfActivity_ViewBinding implements Unbinder {
    private QDAccSelfActivity target;
    private View viewList;
    private View viewTitleRight;

    public QDAccSelfActivity_ViewBinding(QDAccSelfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QDAccSelfActivity_ViewBinding(final QDAccSelfActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_as_title, "field 'viewTitle'");
        view = Utils.findRequiredView(source, R.id.lv_as_list, "field 'lvList' and method 'onItemClick'");
        target.lvList = Utils.castView(view, R.id.lv_as_list, "field 'lvList'", ListView.class);
        viewList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.acc_self);
        target.strGetListError = res.getString(R.string.acc_get_list_error);
    }

    @Override
    public void unbind() {
        QDAccSelfActivity target = this.target;
        // A null target means unbind already ran. Clearing it first makes a repeated call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.lvList = null;

        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
