/*
 * Declares the view holder for the R.layout.activity_my layout, with one final public field per
 * view that has an id, plus a bindable Presenter that receives the layout's clicks. Instances come
 * from the static inflate and bind methods, which pass R.layout.activity_my to ViewDataBinding and
 * get back the concrete binding for that layout. The constructor only stores the views it is
 * handed. setPresenter is abstract, and ActivityMyBindingImpl implements it to mark the binding
 * dirty and schedule a rebind.
 */
package com.gartevik.ihold_zxztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gavin.giframe.widget.GITextView;
import com.gavin.giframe.widget.RoundImageView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.interfaces.Presenter;

/**
 * Abstract because setPresenter has no body here; ActivityMyBindingImpl supplies it together with
 * the click wiring.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final RoundImageView ivPersonHead;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAcademy;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llChangeRole;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLoginout;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserbook;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final GITextView tvName;

  @NonNull
  public final TextView tvParty;

  @NonNull
  public final GITextView tvQrcode;

  @NonNull
  public final GITextView tvRole;

  @NonNull
  public final GITextView tvRoleRight;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final GITextView tvVersionNew;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already located in the inflated tree, in the fixed order the subclass passes
   * them. _localFieldCount goes to the base class, and the subclass passes zero.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginout, RoundImageView ivPersonHead, LinearLayout llAbout, LinearLayout llAcademy,
      LinearLayout llBirth, LinearLayout llChangeRole, LinearLayout llCircle,
      LinearLayout llCollection, LinearLayout llFeedback, LinearLayout llFollow,
      LinearLayout llHead, LinearLayout llLoginout, LinearLayout llSetting,
      LinearLayout llSubscribe, LinearLayout llUpdate, LinearLayout llUserbook, TextView tvAbout,
      TextView tvBirth, TextView tvCircle, TextView tvCollection, TextView tvFeedback,
      TextView tvFollow, GITextView tvName, TextView tvParty, GITextView tvQrcode,
      GITextView tvRole, GITextView tvRoleRight, TextView tvSector, TextView tvSetting,
      TextView tvSubscribe, TextView tvUpdate, TextView tvVersionName, GITextView tvVersionNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginout = btnLoginout;
    this.ivPersonHead = ivPersonHead;
    this.llAbout = llAbout;
    this.llAcademy = llAcademy;
    this.llBirth = llBirth;
    this.llChangeRole = llChangeRole;
    this.llCircle = llCircle;
    this.llCollection = llCollection;
    this.llFeedback = llFeedback;
    this.llFollow = llFollow;
    this.llHead = llHead;
    this.llLoginout = llLoginout;
    this.llSetting = llSetting;
    this.llSubscribe = llSubscribe;
    this.llUpdate = llUpdate;
    this.llUserbook = llUserbook;
    this.tvAbout = tvAbout;
    this.tvBirth = tvBirth;
    this.tvCircle = tvCircle;
    this.tvCollection = tvCollection;
    this.tvFeedback = tvFeedback;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvParty = tvParty;
    this.tvQrcode = tvQrcode;
    this.tvRole = tvRole;
    this.tvRoleRight = tvRoleRight;
    this.tvSector = tvSector;
    this.tvSetting = tvSetting;
    this.tvSubscribe = tvSubscribe;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
    this.tvVersionNew = tvVersionNew;
  }

  /**
   * The implementation stores the presenter, sets its dirty bit, notifies BR.presenter and
   * requests a rebind, in that order.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  /**
   * Returns null until a presenter has been set.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_my and returns the binding created for it, using
   * the given component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout is not attached anywhere and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument inflate with root null and attachToRoot false, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of an activity_my layout,
   * since the layout id passed on is fixed.
   */
  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding built for R.layout.activity_my.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
