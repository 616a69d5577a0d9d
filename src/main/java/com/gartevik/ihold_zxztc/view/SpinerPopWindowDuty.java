/*
 * A popup window built on a plain ListView with an ArrayAdapter. It shows each item's toString in
 * tv_name and passes clicks to the caller's AdapterView listener. The window sizes to its content,
 * has a white background and closes on an outside tap.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gartevik.ihold_zxztc.R;

import java.util.List;

/**
 * 下拉选择框（ListView 版）：列出各项，点选交给监听者
 */
public class SpinerPopWindowDuty<T> extends android.widget.PopupWindow {
    public SpinerPopWindowDuty(Context context, List<T> list, AdapterView.OnItemClickListener listener) {
        super(context);
        ListView listView = new ListView(context);
        // ArrayAdapter writes each item's toString into the tv_name TextView of item_spiner.
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_spiner, R.id.tv_name, list));
        // The listener gets the position in the list; the popup is not dismissed automatically.
        listView.setOnItemClickListener(listener);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
    }
}
