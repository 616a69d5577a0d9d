/*
 * ButterKnife binding for QDAddFriendActivity: it finds the title view, the info view and the
 * EditText, and loads four strings for the friend invite. The add button goes through a debouncing
 * listener to onClick. The button is bound only for its click, so it is held in this object's
 * field rather than on the activity, which lets unbind remove its listener. unbind throws
 * IllegalStateException if called twice.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAddFriendActivity_ViewBinding implements Unbinder {
  private QDAddFriendActivity target;

  private View viewAddButton;

  public QDAddFriendActivity_ViewBinding(QDAddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDAddFriendActivity_ViewBinding(final QDAddFriendActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_add_title, "field 'viewTitle'");
    target.viewInfo = Utils.findRequiredView(source, R.id.view_add_info, "field 'viewInfo'");
    // Finds and casts in one step, failing with the field name if the id is missing or the view is
    // not an EditText.
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_add_edit, "field 'etEdit'", EditText.class);
    View view;
    // The message names only the method, since no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAddFriend = res.getString(R.string.user_detail_add_friend);
    target.strIAm = res.getString(R.string.friend_i_am);
    target.strInviteError = res.getString(R.string.friend_invite_error);
    target.strInviteSuccess = res.getString(R.string.friend_invite_success);
  }

  @Override
  public void unbind() {
    QDAddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewInfo = null;
    target.etEdit = null;

    // Detaching the listener releases the captured activity held through the button.
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
  }
}
