/*
 * Connects the contact-selection activity's views to its fields and handlers, and later undoes
 * that. The constructor finds each required view in `source`, casts typed ones, and keeps each
 * view that gets a listener in a private field. Taps on the search view and the contact, group and
 * linkman rows go through debouncing listeners to `target.onClick`; list taps go to
 * `target.onItemClick(position)`. `unbind` may run once; it nulls the target's view fields and
 * removes every listener.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

//
// 选择联系人界面
//
//////////////////////////////////////////////////////////////////////////////////////
public class QDSelectContactActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until `unbind`; a null value means the bindings are already cleared.
     */
    private QDSelectContactActivity target;

    /**
     * Views holding listeners are kept here so `unbind` can detach them; the linkman view is kept
     * only here, since the target has no field for it.
     */
    private View searchView;
    private View contactView;
    private View groupView;
    private View listView;
    private View linkManView;

    public QDSelectContactActivity_ViewBinding(QDSelectContactActivity target) {
        // Binds against the window's decor view, so the activity's content view must be set before
        // this constructor runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public QDSelectContactActivity_ViewBinding(final QDSelectContactActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_sc_title, "field 'viewTitle'");
        // `findRequiredView` throws if the id is absent from `source`; the quoted text only names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.view_sc_search, "field 'viewSearch' and method 'onClick'");
        target.viewSearch = view;
        searchView = view;
        // The debouncing listener drops a repeat click arriving before the previous one is
        // processed, so a fast double tap reaches `onClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click view shares this handler, so `target.onClick` must tell them apart
                // by `v`'s id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sc_contact, "field 'rlContact' and method 'onClick'");
        // `castView` throws if the found view is not a `RelativeLayout`.
        target.rlContact = Utils.castView(view, R.id.rl_sc_contact, "field 'rlContact'", RelativeLayout.class);
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sc_group, "field 'rlGroup' and method 'onClick'");
        target.rlGroup = Utils.castView(view, R.id.rl_sc_group, "field 'rlGroup'", RelativeLayout.class);
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_sc_list, "field 'lvList' and method 'onItemClick'");
        target.lvList = Utils.castView(view, R.id.lv_sc_list, "field 'lvList'", ListView.class);
        listView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; for example, tapping the third row calls
                // `onItemClick(2)`.
                target.onItemClick(position);
            }
        });
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_contact_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_sc_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sc_linkman, "method 'onClick'");
        linkManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These strings are read once at bind time from the source view's context and are not
        // cleared by `unbind`.
        Resources res = source.getContext().getResources();
        target.strContactTitle = res.getString(R.string.contact_title);
        target.strIsForward = res.getString(R.string.contact_is_forward);
    }

    @Override
    public void unbind() {
        QDSelectContactActivity target = this.target;
        if (target == null) {
            // A second `unbind` call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewTitle = null;
        target.viewSearch = null;
        target.rlContact = null;
        target.rlGroup = null;
        target.lvList = null;
        target.rlBottomLayout = null;
        target.tvTag = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // handlers that capture `target`.
        searchView.setOnClickListener(null);
        searchView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        ((AdapterView<?>)listView).setOnItemClickListener(null);
        listView = null;
        linkManView.setOnClickListener(null);
        linkManView = null;
    }
}
