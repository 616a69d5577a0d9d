/*
 * Binds the activity_robot layout. The public constructor finds the layout's views by id into an
 * array and hands them to the base class as typed fields. mDirtyFlags records what still has to be
 * bound. setViewModel and invalidateAll set bits in it and request a rebind. executeBindings
 * clears every bit and updates no views.
 */
package com.gartevik.ihold_zxztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartevik.ihold_zxztc.BR;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.hot.RobotActivity;

/**
 * activity_robot 的绑定实现：各控件按 id 找出；viewModel 为唯一变量，布局中没有用到它的表达式
 */
public class ActivityRobotBindingImpl extends ActivityRobotBinding {
    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 15 are assigned here in a fixed order; the constructor casts bindings[n] to
        // the widget type at each slot, so changing a slot number needs the matching cast changed
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_center, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ripple, 8);
        sViewsWithIds.put(R.id.rl_mike, 9);
        sViewsWithIds.put(R.id.tv_hotfocus, 10);
        sViewsWithIds.put(R.id.tv_meeting, 11);
        sViewsWithIds.put(R.id.tv_proposal_add, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
        sViewsWithIds.put(R.id.tv_switch_input, 14);
        sViewsWithIds.put(R.id.tv_switch_mike, 15);
    }

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slot 0 plus the 15 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which is why onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.gavin.giframe.widget.GIEditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ListView) bindings[7]
                , (com.gartevik.ihold_zxztc.view.RippleBackground) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.gavin.giframe.widget.GITextView) bindings[10]
                , (com.gavin.giframe.widget.GITextView) bindings[11]
                , (com.gavin.giframe.widget.GITextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.gavin.giframe.widget.GITextView) bindings[14]
                , (com.gavin.giframe.widget.GITextView) bindings[15]
        );
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x2 is the bit beyond viewModel's 0x1, so after
            // this hasPendingBindings is true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, for example 0x2 straight after invalidateAll, and
            // false once executeBindings has zeroed them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a RobotActivity.
            setViewModel((RobotActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RobotActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the viewModel as changed; it is ORed so an earlier pending
            // invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps it consistent with setViewModel and invalidateAll,
            // which set bits under the same lock.
            mDirtyFlags = 0;
        }
    }
}
