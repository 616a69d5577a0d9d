/*
 * A popup window listing items in a RecyclerView through a BaseQuickAdapter. Each row shows the
 * item's string form in tv_name. Item clicks go straight to the caller's OnItemClickListener,
 * which is given the adapter and the position. The window sizes to its content, has a white
 * background and closes on an outside tap.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;

import java.util.List;

/**
 * 下拉选择框：列出各项，点选交给监听者
 */
public class SpinerPopWindow<T> extends android.widget.PopupWindow {
    public SpinerPopWindow(Context context, List<T> list, OnItemClickListener listener) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_spiner, list) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                // String.valueOf uses the item's toString, so T must override it to show a
                // readable name; a null item shows "null".
                holder.setText(R.id.tv_name, String.valueOf(item));
            }
        };
        // The popup does not dismiss itself on a click; the listener has to call dismiss if it
        // wants that.
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside touchable makes a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so outside touches dismiss the window on older Android
        // releases as well.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
    }
}
