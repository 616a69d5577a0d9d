/*
 * Declares the view holder for the R.layout.activity_robot layout, with one final public field per
 * view that has an id, plus a bindable RobotActivity held as the view model. The static inflate
 * and bind methods pass R.layout.activity_robot to ViewDataBinding, which creates the concrete
 * binding for this layout. The constructor only stores the views it is handed, and setViewModel is
 * abstract, so a subclass decides what happens when the activity is set.
 */
package com.gartevik.ihold_zxztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gavin.giframe.widget.GIEditText;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.hot.RobotActivity;
import com.gartevik.ihold_zxztc.view.RippleBackground;

/**
 * Abstract because setViewModel has no body here; instances exist only as the subclass returned by
 * inflate or bind.
 */
public abstract class ActivityRobotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GIEditText etContent;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as a ListView, so it is driven by a ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * Typed as RippleBackground from the app's own view package rather than a platform view.
   */
  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final RelativeLayout rlMike;

  @NonNull
  public final GITextView tvHotfocus;

  @NonNull
  public final GITextView tvMeeting;

  @NonNull
  public final GITextView tvProposalAdd;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final GITextView tvSwitchInput;

  @NonNull
  public final GITextView tvSwitchMike;

  @Bindable
  protected RobotActivity mViewModel;

  /**
   * Views arrive in the order the subclass passes them and are stored unchanged; _localFieldCount
   * goes straight to the base class.
   */
  protected ActivityRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, GIEditText etContent, ImageView ivCenter, LinearLayout llBottom,
      LinearLayout llInput, LinearLayout llTop, ListView recyclerView, RippleBackground ripple,
      RelativeLayout rlMike, GITextView tvHotfocus, GITextView tvMeeting,
      GITextView tvProposalAdd, TextView tvSend, GITextView tvSwitchInput,
      GITextView tvSwitchMike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etContent = etContent;
    this.ivCenter = ivCenter;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.ripple = ripple;
    this.rlMike = rlMike;
    this.tvHotfocus = tvHotfocus;
    this.tvMeeting = tvMeeting;
    this.tvProposalAdd = tvProposalAdd;
    this.tvSend = tvSend;
    this.tvSwitchInput = tvSwitchInput;
    this.tvSwitchMike = tvSwitchMike;
  }

  /**
   * A subclass must implement this to store the activity and refresh whatever depends on it.
   */
  public abstract void setViewModel(@Nullable RobotActivity viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public RobotActivity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_robot and returns the binding created for it, using
   * the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotBinding>inflateInternal(inflater, R.layout.activity_robot, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout is not attached and the caller must add binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with root null and attachToRoot false, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotBinding>inflateInternal(inflater, R.layout.activity_robot, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of an activity_robot layout,
   * since the layout id passed on is fixed.
   */
  public static ActivityRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding built for R.layout.activity_robot.
   */
  @Deprecated
  public static ActivityRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRobotBinding)bind(component, view, R.layout.activity_robot);
  }
}
