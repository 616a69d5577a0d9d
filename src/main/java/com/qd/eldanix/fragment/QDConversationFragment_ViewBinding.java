/*
 * Binds a QDConversationFragment's swipe-menu list and its item clicks to a source view, and
 * copies the swipe-menu colours and strings into the fragment. The constructor does the binding
 * and unbind undoes it. unbind clears the list reference and the click listener, and throws if it
 * is called a second time.
 */
package com.qd.eldanix.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.qd.eldanix.R;

public class QDConversationFragment_ViewBinding implements Unbinder {
    private QDConversationFragment target;

    /**
     * Keeps the list view so unbind can still detach the click listener after target.listView has
     * been set to null.
     */
    private View boundListView;

    public QDConversationFragment_ViewBinding(final QDConversationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.swl_conversation_list, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.swl_conversation_list, "field 'listView'", SwipeMenuListView.class);
        boundListView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position reaches the fragment, so a header row added to the list
                // would shift the index.
                target.onItemClick(position);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The colours and strings are plain values read once here, so unbind leaves them set.
        target.colorMenuDel = ContextCompat.getColor(context, R.color.colorSwipeMenuDelete);
        target.colorMenuTop = ContextCompat.getColor(context, R.color.colorSwipeMenuTop);
        target.strDel = res.getString(R.string.conversation_del);
        target.strTop = res.getString(R.string.conversation_top);
        target.strUntop = res.getString(R.string.conversation_untop);
    }

    @Override
    public void unbind() {
        QDConversationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail the null check above.
        this.target = null;

        target.listView = null;

        ((AdapterView<?>)boundListView).setOnItemClickListener(null);
        boundListView = null;
    }
}
