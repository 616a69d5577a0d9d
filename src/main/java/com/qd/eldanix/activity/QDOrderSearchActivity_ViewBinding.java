/*
 * Wires a QDOrderSearchActivity to its layout and routes three kinds of input back to it. Editor
 * actions come from the search field, clicks from the cancel text and taps from list items, and
 * only the action id or the row position is passed on. The views that carry listeners are also
 * kept in private fields so that unbind can detach each listener after nulling the activity's four
 * view fields. A second unbind throws.
 */
package com.qd.eldanix.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderSearchActivity_ViewBinding implements Unbinder {
  private QDOrderSearchActivity target;

  private View viewSearch;

  private View viewCancel;

  private View viewList;

  public QDOrderSearchActivity_ViewBinding(QDOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDOrderSearchActivity_ViewBinding(final QDOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view once and then casts it, so a single lookup both fills the activity's field
    // and yields the view that the listener is set on.
    view = Utils.findRequiredView(source, R.id.et_search_name, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.et_search_name, "field 'etSearch'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The returned boolean tells the editor whether the action was consumed; the TextView and
        // KeyEvent are not passed on.
        return target.onEditorAction(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_os_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_os_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // Debounced, so a quick second tap is dropped while the first is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_os_list, "field 'lvList' and method 'onItemClick'");
    target.lvList = Utils.castView(view, R.id.lv_os_list, "field 'lvList'", ListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only position is forwarded; parent, itemView and id are dropped.
        target.onItemClick(position);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_os_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    QDOrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.lvList = null;
    target.tvTag = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    viewList = null;
  }
}
