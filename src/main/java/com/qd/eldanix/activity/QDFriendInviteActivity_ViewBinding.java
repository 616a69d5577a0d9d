/*
 * Binds the title and the swipe-menu list of a QDFriendInviteActivity, passes list item taps to
 * the activity by position, and loads a delete-menu colour and three strings. The list is also
 * kept here so that unbind can remove its item listener after clearing the activity's view fields.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.qd.eldanix.R;

public class QDFriendInviteActivity_ViewBinding implements Unbinder {
  private QDFriendInviteActivity target;

  private View lvListView;

  public QDFriendInviteActivity_ViewBinding(QDFriendInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDFriendInviteActivity_ViewBinding(final QDFriendInviteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_fi_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = Utils.findRequiredView(source, R.id.lv_fi_list, "field 'lvList' and method 'onItemClick'");
    // The cast throws if the view at this id is not a SwipeMenuListView.
    target.lvList = Utils.castView(view, R.id.lv_fi_list, "field 'lvList'", SwipeMenuListView.class);
    lvListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded, so the activity must look the row up in its own data.
        target.onItemClick(position);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    // ContextCompat.getColor resolves the colour the same way on old and new API levels.
    target.colorMenuDel = ContextCompat.getColor(context, R.color.colorSwipeMenuDelete);
    target.strDel = res.getString(R.string.conversation_del);
    target.strTitle = res.getString(R.string.friend_invite_title);
    target.strOperationError = res.getString(R.string.operation_error);
  }

  @Override
  public void unbind() {
    QDFriendInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the guard above.
    this.target = null;

    target.viewTitle = null;
    // The colour and string fields set in the constructor are left in place; only view references
    // are released.
    target.lvList = null;

    ((AdapterView<?>) lvListView).setOnItemClickListener(null);
    lvListView = null;
  }
}
