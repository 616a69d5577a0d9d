/*
 * Finds QDCollectActivity's title view and list view by id in a given view tree and stores them on
 * the activity. It routes list item clicks to the activity's onItemClick with only the position,
 * and fills its string fields from resources. All of this happens in the constructor. unbind
 * clears the two view fields and detaches the click listener, and a second call throws.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCollectActivity_ViewBinding implements Unbinder {
  private QDCollectActivity target;

  /**
   * Keeps the list view so unbind can still remove the click listener after target.listView has
   * been set to null.
   */
  private View listClickView;

  public QDCollectActivity_ViewBinding(QDCollectActivity target) {
    // Searches the window's decor view, so the activity's content must already contain these ids
    // or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public QDCollectActivity_ViewBinding(final QDCollectActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_collect_title, "field 'viewTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.iv_collect_list, "field 'listView'", ListView.class);
    listClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity; the parent, clicked view and row id are dropped.
        target.onItemClick(position);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read once, at bind time, from the source view's context, so they reflect the
    // configuration in effect then.
    target.strCollect = res.getString(R.string.self_collect);
    target.strForward = res.getString(R.string.cloud_forward);
    target.strDel = res.getString(R.string.conversation_del);
    target.strImage = res.getString(R.string.image);
    target.strVoice = res.getString(R.string.voice);
    target.strFile = res.getString(R.string.file);
    target.strShoot = res.getString(R.string.shoot);
    target.strLocation = res.getString(R.string.location);
    target.strCollectError = res.getString(R.string.collect_get_error);
  }

  @Override
  public void unbind() {
    QDCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.listView = null;

    ((AdapterView<?>) listClickView).setOnItemClickListener(null);
    listClickView = null;
  }
}
