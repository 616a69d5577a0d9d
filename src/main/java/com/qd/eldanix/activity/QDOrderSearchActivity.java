/*
 * Searches work orders by title. On the keyboard's search action, the trimmed query goes to
 * QDOrderHelper.searchOrderByTitle. The results are kept in orders, and their titles fill a simple
 * ArrayAdapter. Both lists are rebuilt together, so a list position points to the same order in
 * each. onItemClick relies on this to show the tapped order's title and content in a dialog.
 */
package com.qd.eldanix.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索工单
 */
public class QDOrderSearchActivity extends QDBaseActivity {

    EditText etSearch;
    TextView tvCancel;
    ListView lvList;
    TextView tvTag;

    private final List<QDOrder> orders = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvList.setAdapter(adapter);
    }

    /**
     * 键盘搜索键：按标题查工单
     */
    boolean onEditorAction(int actionId) {
        // IME_NULL covers the enter key. Any other action returns false so the editor handles it
        // normally.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        orders.clear();
        orders.addAll(QDOrderHelper.searchOrderByTitle(etSearch.getText().toString().trim()));
        adapter.clear();
        for (QDOrder order : orders) {
            adapter.add(order.getTitle());
        }
        // The empty-result tag shows only when no order matched.
        tvTag.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }

    /**
     * Any click routed here simply closes the screen.
     */
    void onClick(View v) {
        finish();
    }

    void onItemClick(int position) {
        QDOrder order = orders.get(position);
        new AlertDialog.Builder(context).setTitle(order.getTitle()).setMessage(order.getContent()).show();
    }
}
