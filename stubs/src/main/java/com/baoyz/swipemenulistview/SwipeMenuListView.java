// Stand-in for com.baoyz.swipemenulistview.SwipeMenuListView (SwipeMenuListView 1.3.0): a ListView
// whose row menu, built by the SwipeMenuCreator, opens on a long press as a list of its item titles.
package com.baoyz.swipemenulistview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return openMenu(position);
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** Builds the menu of the row at position and shows it; false when the row has no menu. */
    public boolean openMenu(final int position) {
        if (menuCreator == null || getAdapter() == null) {
            return false;
        }
        final SwipeMenu menu = new SwipeMenu(getContext());
        menu.setViewType(getAdapter().getItemViewType(position));
        menuCreator.create(menu);
        if (menu.getMenuItems().isEmpty()) {
            return false;
        }
        CharSequence[] titles = new CharSequence[menu.getMenuItems().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getMenuItem(i).getTitle();
        }
        new AlertDialog.Builder(getContext()).setItems(titles, (dialog, index) -> {
            if (menuItemClickListener != null) {
                menuItemClickListener.onMenuItemClick(position, menu, index);
            }
        }).show();
        return true;
    }
}
