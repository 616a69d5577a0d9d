/*
 * Feeds orders to a list view with one recycled row per order, showing the title, the content, the
 * author with the creation time, and an unread marker; setOrderList swaps the whole list and
 * triggers a redraw.
 */
package com.qd.eldanix.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import com.qd.eldanix.order.holder.QDOrderHolder;
import com.qd.eldanix.util.QDDateUtil;

import java.util.List;

public class QDOrderAdapter extends BaseAdapter {

    private Context context;
    private List<QDOrder> orderList;

    public QDOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before the first setOrderList the list is null, and the view shows no rows.
        if (orderList == null) return 0;
        return orderList.size();
    }

    @Override
    public QDOrder getItem(int i) {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        QDOrderHolder holder = null;
        // A new row gets a holder kept in its tag; a recycled row reuses that holder, so no
        // lookups are repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
            holder = new QDOrderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QDOrderHolder) convertView.getTag();
        }

        QDOrder order = orderList.get(i);
        holder.itemTitle.setText(order.getTitle());
        holder.itemContent.setText(order.getContent());
        // createTime is taken as seconds and scaled to milliseconds, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000; the long literal keeps the product out of int range limits.
        String timeStr = QDDateUtil.longToString(order.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm");
        holder.itemInfo.setText(order.getUserName() + " " + timeStr);
        // Only 0 counts as unread; both branches set visibility because a recycled row may still
        // show the previous order's state.
        if (order.getIsRead() == 0) {
            holder.itemUnread.setVisibility(View.VISIBLE);
        } else {
            holder.itemUnread.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show only after another
     * notifyDataSetChanged.
     */
    public void setOrderList(List<QDOrder> orders) {
        this.orderList = orders;
        notifyDataSetChanged();
    }
}
