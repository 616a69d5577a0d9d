/*
 * Wires the ten views of a search result row into a QDSearchHolder: title, two divider lines,
 * icon, name, subname, time, a "more" layout with its text, and a spacer. Unbind nulls all ten
 * fields, and the binding can be released only once.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSearchHolder_ViewBinding implements Unbinder {
  private QDSearchHolder target;

  public QDSearchHolder_ViewBinding(QDSearchHolder target, View source) {
    this.target = target;

    // Every lookup is required. For example, a layout without iv_search_space throws
    // IllegalStateException naming field 'ivItemSpace', and by then the seven fields before it are
    // already set.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvItemTitle'", TextView.class);
    target.ivItemTileLine = Utils.findRequiredViewAsType(source, R.id.iv_search_line1, "field 'ivItemTileLine'", ImageView.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvItemName'", TextView.class);
    target.tvItemSubname = Utils.findRequiredViewAsType(source, R.id.tv_search_subname, "field 'tvItemSubname'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_search_time, "field 'tvItemTime'", TextView.class);
    target.ivItemContentLine = Utils.findRequiredViewAsType(source, R.id.iv_search_line2, "field 'ivItemContentLine'", ImageView.class);
    target.llItemMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_more, "field 'llItemMoreLayout'", LinearLayout.class);
    target.ivItemSpace = Utils.findRequiredViewAsType(source, R.id.iv_search_space, "field 'ivItemSpace'", ImageView.class);
    target.tvItemMore = Utils.findRequiredViewAsType(source, R.id.tv_item_more, "field 'tvItemMore'", TextView.class);
  }

  @Override
  public void unbind() {
    QDSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields so that calling unbind twice fails fast instead of
    // repeating the work.
    this.target = null;

    target.tvItemTitle = null;
    target.ivItemTileLine = null;
    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemSubname = null;
    target.tvItemTime = null;
    target.ivItemContentLine = null;
    target.llItemMoreLayout = null;
    target.ivItemSpace = null;
    target.tvItemMore = null;
  }
}
