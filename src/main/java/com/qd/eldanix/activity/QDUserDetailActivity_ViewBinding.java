/*
 * Connects a QDUserDetailActivity to its layout and resources, then undoes that on request. The
 * constructor finds each required view under a root view by id and stores it in the activity's
 * fields. It routes taps on the three buttons to the activity's onClick and fills the activity's
 * colour and string fields from resources. unbind clears the view fields and detaches the three
 * click listeners. It works once only: a second call throws.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private QDUserDetailActivity target;

  /**
   * The friend button, kept here only so unbind can remove its click listener.
   */
  private View viewFriend;

  private View viewSendMsg;

  private View viewContact;

  public QDUserDetailActivity_ViewBinding(QDUserDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QDUserDetailActivity_ViewBinding(final QDUserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The quoted text names the field in that
    // error.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_ud_title, "field 'viewTitle'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_ud_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ud_name, "field 'tvName'", TextView.class);
    target.tvSubname = Utils.findRequiredViewAsType(source, R.id.tv_ud_subname, "field 'tvSubname'", TextView.class);
    // The same view is both a field and a click source. castView checks that it really is a Button
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_ud_friend, "field 'btnFriend' and method 'onClick'");
    target.btnFriend = Utils.castView(view, R.id.btn_ud_friend, "field 'btnFriend'", Button.class);
    viewFriend = view;
    // The debouncing listener ignores taps that arrive before the current click has settled, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same target.onClick, which has to tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    target.viewDept = Utils.findRequiredView(source, R.id.view_ud_dept, "field 'viewDept'");
    target.viewJob = Utils.findRequiredView(source, R.id.view_ud_job, "field 'viewJob'");
    target.viewMobile = Utils.findRequiredView(source, R.id.view_ud_mobile, "field 'viewMobile'");
    target.viewEmail = Utils.findRequiredView(source, R.id.view_ud_email, "field 'viewEmail'");
    target.viewOphone = Utils.findRequiredView(source, R.id.view_ud_ophone, "field 'viewOphone'");
    target.viewSex = Utils.findRequiredView(source, R.id.view_ud_sex, "field 'viewSex'");
    target.viewBirthday = Utils.findRequiredView(source, R.id.view_ud_birthday, "field 'viewBirthday'");
    view = Utils.findRequiredView(source, R.id.btn_ud_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_ud_send_msg, "field 'btnSendMsg'", Button.class);
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ud_add_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = Utils.castView(view, R.id.btn_ud_add_contact, "field 'btnContact'", Button.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name has an underscore, unlike the others, but it is bound the same way.
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");

    // Colours and strings are read from the root view's context. They are read once at bind time,
    // so later resource changes are not picked up here.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour consistently across Android versions, where a
    // plain Resources lookup would differ.
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorBlue = ContextCompat.getColor(context, R.color.colorBtnBlue);
    target.strTitle = res.getString(R.string.user_detail_title);
    target.strDept = res.getString(R.string.user_detail_dept);
    target.strMobile = res.getString(R.string.user_detail_mobile);
    target.strJob = res.getString(R.string.user_detail_job);
    target.strOphone = res.getString(R.string.user_detail_ophone);
    target.strEmail = res.getString(R.string.user_detail_email);
    target.strSex = res.getString(R.string.user_detail_sex);
    target.strBirthday = res.getString(R.string.user_detail_birthday);
    target.strAddFriend = res.getString(R.string.user_detail_add_friend);
    target.strDelFriend = res.getString(R.string.user_detail_del_friend);
    target.strNotAllow = res.getString(R.string.user_detail_not_allow_chat_self);
    target.strNoPermission = res.getString(R.string.user_detail_no_permission_chat);
    target.strAceMobile = res.getString(R.string.ace_self_ban_mobile);
    target.strAceOphone = res.getString(R.string.ace_self_ban_ophone);
    target.strAceEmail = res.getString(R.string.ace_self_ban_email);
    target.strAddContact = res.getString(R.string.user_detail_add_contact);
    target.strRemoveContact = res.getString(R.string.user_detail_remove_contact);
    target.strNoteEmpty = res.getString(R.string.user_detail_not_empty);
    target.strDelFriendError = res.getString(R.string.user_detail_del_friend_error);
    target.strAddLinkmanError = res.getString(R.string.user_detail_add_linkman_error);
    target.strDelLinkmanError = res.getString(R.string.user_detail_del_linkman_error);
  }

  @Override
  public void unbind() {
    QDUserDetailActivity target = this.target;
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call hits the guard above.
    this.target = null;

    target.viewTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSubname = null;
    target.btnFriend = null;
    target.viewDept = null;
    target.viewJob = null;
    target.viewMobile = null;
    target.viewEmail = null;
    target.viewOphone = null;
    target.viewSex = null;
    target.viewBirthday = null;
    target.btnSendMsg = null;
    target.btnContact = null;
    target.view_place = null;

    // Removing the listeners stops the views from keeping a reference to the anonymous listeners,
    // which hold the activity.
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
  }
}
