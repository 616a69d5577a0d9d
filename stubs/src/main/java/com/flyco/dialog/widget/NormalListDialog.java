// Stand-in for FlycoDialog_Lib's NormalListDialog (com.flyco.dialog), which is not served: a title bar
// over a list of items; a tap calls the OnOperItemClickL with the item's position.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * Only the String[] constructor exists in this stub, whereas the library's NormalListDialog can
 * also be built from a BaseAdapter or a list of DialogMenuItem.
 */
public class NormalListDialog extends Dialog {
    private final String[] items;
    private String title = "";
    private int titleBgColor = Color.rgb(0x30, 0x30, 0x30);
    private OnOperItemClickL listener;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    public NormalListDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setBackgroundColor(titleBgColor);
        tvTitle.setPadding(24, 24, 24, 24);
        root.addView(tvTitle);
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onOperItemClick(parent, view, position, id);
        });
        root.addView(list);
        setContentView(root);
    }
}
