/*
 * Backs a single-choice list in which each row is a TextView with a left icon and a label, the
 * selected row in blue and the rest in black. setItems replaces the data and setSelectedPosition
 * moves the highlight, and both ask the list to redraw. A row tap first moves the highlight and
 * then reports the position to the listener, which may be null.
 */
package com.huawei.hwmconf.presentation.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表：每项一个图标和文字，点中一项即选中它并回调位置
 */
public class SelectableItemAdapter extends BaseAdapter {
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * imgId is a drawable resource drawn left of the text; 0 shows no icon.
     */
    public static class SelectableItemData {
        public int imgId;

        public String str;

        public SelectableItemData(int imgId, String str) {
            this.imgId = imgId;
            this.str = str;
        }
    }

    private final List<SelectableItemData> mItems = new ArrayList<>();

    private final OnItemSelectedListener mListener;

    /**
     * -1 means nothing is selected, so every row starts black.
     */
    private int mSelectedPosition = -1;

    public SelectableItemAdapter(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    public void setItems(List<? extends SelectableItemData> items) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public SelectableItemData getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not stay with an item across setItems.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made from
        // the parent's context.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        SelectableItemData item = mItems.get(position);
        textView.setText(item.str);
        textView.setCompoundDrawablesWithIntrinsicBounds(item.imgId, 0, 0, 0);
        // The selected row uses the colour 0x0d94ff and all other rows use black.
        textView.setTextColor(position == mSelectedPosition ? Color.rgb(0x0d, 0x94, 0xff) : Color.BLACK);
        // The click listener is set again on every bind so it captures this row's current
        // position.
        textView.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (mListener != null) {
                mListener.onItemSelected(position);
            }
        });
        return textView;
    }
}
