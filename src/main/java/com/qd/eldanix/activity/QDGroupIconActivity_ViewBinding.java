/*
 * Finds the group-icon screen's views by id under a source view and stores them in the activity's
 * fields. It routes grid item clicks and confirm-button clicks to the activity's handlers and
 * copies three string resources into the activity. The constructor does all of this at once.
 * unbind drops the view references, detaches both listeners, and may run only once per binding
 * object.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupIconActivity_ViewBinding implements Unbinder {
    private QDGroupIconActivity target;

    private View boundLvList;
    private View boundBtnSure;

    public QDGroupIconActivity_ViewBinding(QDGroupIconActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public QDGroupIconActivity_ViewBinding(final QDGroupIconActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_gi_title, "field 'viewTitle'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_gi_icon, "field 'ivIcon'", ImageView.class);
        // Throws, quoting this description, if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.view_gi_list, "field 'lvList' and method 'OnItemClick'");
        target.lvList = Utils.castView(view, R.id.view_gi_list, "field 'lvList'", GridView.class);
        // Kept apart from target.lvList so unbind can still remove the listener after clearing the
        // activity field.
        boundLvList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // All four callback arguments are forwarded unchanged to the activity's handler.
                target.OnItemClick(parent, itemView, position, id);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gi_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_gi_sure, "field 'btnSure'", Button.class);
        boundBtnSure = view;
        // The debouncing listener drops extra clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });

        // Strings come from the source view's context, and unbind leaves these three fields set.
        Resources res = source.getContext().getResources();
        target.strCamera = res.getString(R.string.text_camera);
        target.strAlbum = res.getString(R.string.text_album);
        target.strTitle = res.getString(R.string.group_icon_title);
    }

    @Override
    public void unbind() {
        QDGroupIconActivity target = this.target;
        // A second unbind fails fast instead of dereferencing listener fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.ivIcon = null;
        target.lvList = null;
        target.btnSure = null;

        ((AdapterView<?>) boundLvList).setOnItemClickListener(null);
        boundLvList = null;
        boundBtnSure.setOnClickListener(null);
        boundBtnSure = null;
    }
}
