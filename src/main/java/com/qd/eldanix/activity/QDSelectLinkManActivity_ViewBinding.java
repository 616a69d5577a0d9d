/*
 * Connects the link-man selection activity's title view and list to its fields, and later undoes
 * that. The constructor finds both views in `source`, routes list taps to
 * `target.onItemClick(position)`, and loads two strings from resources. `unbind` may run once; it
 * clears the fields and the list listener.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

//
// 选择联系人界面
//
//////////////////////////////////////////////////////////////////////////////////////
public class QDSelectLinkManActivity_ViewBinding implements Unbinder {
    private QDSelectLinkManActivity target;
    /**
     * The same view as `target.listView`, kept here so `unbind` can still detach the listener
     * after the target field is nulled.
     */
    private View itemListView;

    public QDSelectLinkManActivity_ViewBinding(QDSelectLinkManActivity target) {
        // Requires the activity's content view to be set already; otherwise `findRequiredView`
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public QDSelectLinkManActivity_ViewBinding(final QDSelectLinkManActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_sl_title, "field 'viewTitle'");
        view = Utils.findRequiredView(source, R.id.lv_sl_list, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.lv_sl_list, "field 'listView'", ListView.class);
        itemListView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position reaches the activity; for example, tapping the first row
                // calls `onItemClick(0)`.
                target.onItemClick(position);
            }
        });

        Resources res = source.getContext().getResources();
        target.strContactTitle = res.getString(R.string.contact_title);
        // `strIsForwar` holds the `contact_is_forward` text; `unbind` leaves both strings in
        // place.
        target.strIsForwar = res.getString(R.string.contact_is_forward);
    }

    @Override
    public void unbind() {
        QDSelectLinkManActivity target = this.target;
        if (target == null) {
            // A repeated `unbind` call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewTitle = null;
        target.listView = null;

        ((AdapterView<?>)itemListView).setOnItemClickListener(null);
        itemListView = null;
    }
}
