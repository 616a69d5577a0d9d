/*
 * Binds the scan-code login screen's title area, login button and cancel text onto the activity,
 * plus one error string from resources. The login and cancel views both send their clicks to
 * target.onClick(View), which must tell them apart by view. The title view is stored without a
 * handler. The constructor must run after the layout exists, since every lookup is required and
 * throws when a view is missing. Unbind clears the three view fields and the two listeners, but
 * leaves strLoginError set, and a second call throws.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDScanCodeLoginActivity_ViewBinding implements Unbinder {
  private QDScanCodeLoginActivity target;

  private View viewBtnLogin;

  private View viewTvCancel;

  public QDScanCodeLoginActivity_ViewBinding(QDScanCodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDScanCodeLoginActivity_ViewBinding(final QDScanCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws only when view_title is absent; it is not cast, so any View type is
    // accepted.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener collapses rapid repeat taps on login into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_login, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel_login, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Loaded with the root view's context, so the text comes from that context's resources.
    target.strLoginError = res.getString(R.string.sweep_login_error);
  }

  @Override
  public void unbind() {
    QDScanCodeLoginActivity target = this.target;
    // Guards against unbinding twice; target is nulled next, so the second call always reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.btnLogin = null;
    target.tvCancel = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
