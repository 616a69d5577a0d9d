/*
 * Lists stored work orders and narrows them by type, level or read status, one filter at a time.
 * Each filter button builds its options from QDOrderHelper data, and choose shows them after an
 * all entry. The picked value lands in filterType or filterValue, with its code in filter. load
 * then reads the matching orders into the shared orders list and hands it to the adapter; it runs
 * on every resume and whenever the registered refresh callback fires. Taps open an order's detail,
 * the search screen or the send screen.
 */
package com.qd.eldanix.order.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.callback.QDRefreshCallBack;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.manager.listener.QDRefreshCallBackManager;
import com.eldanix.base.model.QDOrder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.activity.QDOrderSearchActivity;
import com.qd.eldanix.order.adapter.QDOrderAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 工单列表：按类型、级别、状态筛选，搜索，发工单
 */
public class QDOrderActivity extends QDBaseActivity {

    View viewTitle;
    View viewSearch;
    TextView tvType;
    TextView tvLevel;
    TextView tvStatus;
    PullToRefreshListView lvList;
    String strTitle;
    String strSend;

    private QDOrderAdapter adapter;
    private final List<QDOrder> orders = new ArrayList<>();
    /** 当前筛选：0 全部，1 类型，2 级别，3 状态 */
    private int filter;
    /**
     * Type string compared when filter is 1; set only by the type chooser.
     */
    private String filterType;
    /**
     * Holds the level when filter is 2, or the IsRead value when filter is 3; both choosers write
     * into this one field, and filter says which meaning applies.
     */
    private int filterValue;

    /**
     * Registered in onCreate and removed in onDestroy, so the manager stops calling load once the
     * screen is gone.
     */
    private final QDRefreshCallBack refreshCallBack = new QDRefreshCallBack() {
        @Override
        public void refresh() {
            load();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strSend);
        tvType.setText(R.string.im_text_order_type_tag);
        tvLevel.setText(R.string.im_text_order_level_tag);
        tvStatus.setText(R.string.order_all);
        adapter = new QDOrderAdapter(context);
        lvList.setAdapter(adapter);
        lvList.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
            // Row positions include the pull-to-refresh list's header views, so these are
            // subtracted to index orders; with one header, row 1 maps to orders[0].
            QDOrder order = orders.get(position - lvList.getRefreshableView().getHeaderViewsCount());
            startActivity(new Intent(context, QDOrderDetailActivity.class).putExtra("orderId", order.getOrderId()));
        });
        QDRefreshCallBackManager.getInstance().addCallBack(refreshCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so changes made elsewhere show up, such as an order marked read
        // by the detail screen.
        load();
    }

    @Override
    protected void onDestroy() {
        QDRefreshCallBackManager.getInstance().removeCallBack(refreshCallBack);
        super.onDestroy();
    }

    void load() {
        // Cleared first so each load replaces the list instead of appending; filter 0 or any other
        // unknown code falls through to the full list.
        orders.clear();
        if (filter == 1) {
            orders.addAll(QDOrderHelper.getOrdersByType(filterType));
        } else if (filter == 2) {
            orders.addAll(QDOrderHelper.getOrdersByLevel(filterValue));
        } else if (filter == 3) {
            orders.addAll(QDOrderHelper.getOrdersByStatus(filterValue));
        } else {
            orders.addAll(QDOrderHelper.loadAll());
        }
        adapter.setOrderList(orders);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_order_search) {
            startActivity(new Intent(context, QDOrderSearchActivity.class));
        } else if (id == R.id.tv_title_right) {
            startActivity(new Intent(context, QDOrderSendActivity.class));
        } else if (id == R.id.tv_order_type) {
            // Options are the distinct non-null types across all stored orders, in first-seen
            // order.
            final List<String> types = new ArrayList<>();
            for (QDOrder order : QDOrderHelper.loadAll()) {
                if (order.getType() != null && !types.contains(order.getType())) {
                    types.add(order.getType());
                }
            }
            // The chooser gets an index into types that choose has already shifted past the all
            // entry, and it returns filter code 1.
            choose(tvType, types, index -> {
                filterType = types.get(index);
                return 1;
            });
        } else if (id == R.id.tv_order_level) {
            // levels and names are appended together, so a picked name's index is also its level's
            // index; repeated levels are skipped.
            final List<Integer> levels = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (QDOrder order : QDOrderHelper.loadAll()) {
                if (!levels.contains(order.getLevel())) {
                    levels.add(order.getLevel());
                    names.add(getString(R.string.order_level, order.getLevel()));
                }
            }
            choose(tvLevel, names, index -> {
                filterValue = levels.get(index);
                return 2;
            });
        } else if (id == R.id.tv_order_status) {
            // IsRead：0 未读，1 已读
            choose(tvStatus, Arrays.asList(getString(R.string.order_unread), getString(R.string.order_read)), index -> {
                // List positions 0 and 1 line up with the IsRead values, so the index is stored
                // unchanged.
                filterValue = index;
                return 3;
            });
        }
    }

    /**
     * Callback for choose: it receives the picked index within the caller's own list and returns
     * the filter code to apply.
     */
    interface Chooser {
        int chosen(int index);
    }

    /** 弹出选项，第一项是全部；选中后只按这一项筛选 */
    private void choose(final TextView view, final List<String> items, final Chooser chooser) {
        // Dialog index 0 is the all entry, so caller indexes are shifted by one.
        final List<String> all = new ArrayList<>();
        all.add(getString(R.string.order_all));
        all.addAll(items);
        new AlertDialog.Builder(context).setItems(all.toArray(new String[0]), (dialog, which) -> {
            // All three labels reset because only one filter is active at a time; the picked label
            // is then set on view.
            tvType.setText(R.string.im_text_order_type_tag);
            tvLevel.setText(R.string.im_text_order_level_tag);
            tvStatus.setText(R.string.order_all);
            // Example: types [A, B] show as [all, A, B]. Tapping row 2 calls chosen(1), which sets
            // filterType to B and filter to 1, while row 0 clears the filter without calling the
            // chooser.
            filter = which == 0 ? 0 : chooser.chosen(which - 1);
            view.setText(all.get(which));
            load();
        }).show();
    }
}
