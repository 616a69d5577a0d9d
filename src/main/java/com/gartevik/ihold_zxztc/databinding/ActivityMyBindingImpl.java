/*
 * Connects the activity_my views to a Presenter. Construction maps the inflated tree into 34
 * slots, hands the typed views to ActivityMyBinding, and creates sixteen OnClickListener objects
 * whose ids 1 to 16 equal the slot indices of the sixteen clickable views. The first binding pass,
 * scheduled by invalidateAll, attaches those listeners. Later presenter changes only set a dirty
 * bit and notify observers, because each click reads mPresenter when it arrives. A click comes
 * back through _internalCallbackOnClick, which passes the clicked view to the current Presenter's
 * onClick, or does nothing if no presenter is set. Setters and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.gartevik.ihold_zxztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every click listener reports back to this one
 * object, along with its source id.
 */
public class ActivityMyBindingImpl extends ActivityMyBinding implements com.gartevik.ihold_zxztc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 17 to 33. Slots 0 to
        // 16 hold the root and the sixteen clickable views, which mapBindings finds through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_party, 18);
        sViewsWithIds.put(R.id.tv_sector, 19);
        sViewsWithIds.put(R.id.tv_role, 20);
        sViewsWithIds.put(R.id.tv_role_right, 21);
        sViewsWithIds.put(R.id.tv_collection, 22);
        sViewsWithIds.put(R.id.tv_circle, 23);
        sViewsWithIds.put(R.id.tv_subscribe, 24);
        sViewsWithIds.put(R.id.tv_birth, 25);
        sViewsWithIds.put(R.id.tv_follow, 26);
        sViewsWithIds.put(R.id.tv_update, 27);
        sViewsWithIds.put(R.id.tv_version_new, 28);
        sViewsWithIds.put(R.id.tv_version_name, 29);
        sViewsWithIds.put(R.id.tv_about, 30);
        sViewsWithIds.put(R.id.tv_feedback, 31);
        sViewsWithIds.put(R.id.tv_setting, 32);
        // ll_loginout is mapped by id only, so it lands in slot 33 and never gets a click listener
        // from this class.
        sViewsWithIds.put(R.id.ll_loginout, 33);
    }
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 marks a full invalidation. The all-ones start
     * value is overwritten with 0x2 when the constructor calls invalidateAll, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor and reused on every pass. Its number is the
     * sourceId later passed to _internalCallbackOnClick.
     */
    private OnClickListener mCallback11;
    private OnClickListener mCallback6;
    private OnClickListener mCallback2;
    private OnClickListener mCallback16;
    private OnClickListener mCallback12;
    private OnClickListener mCallback9;
    private OnClickListener mCallback5;
    private OnClickListener mCallback1;
    private OnClickListener mCallback13;
    private OnClickListener mCallback8;
    private OnClickListener mCallback4;
    private OnClickListener mCallback14;
    private OnClickListener mCallback10;
    private OnClickListener mCallback7;
    private OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into a 34-element array (slots 0 to 33), using the
     * layout tags for slots 0 to 16 and sViewsWithIds for the rest.
     */
    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match the layout's tags and the sViewsWithIds table. For example, slot
     * 16 is cast to Button and becomes btnLoginout, and slot 33 becomes llLoginout.
     */
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.gavin.giframe.widget.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (com.gavin.giframe.widget.GITextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.gavin.giframe.widget.GITextView) bindings[2]
            , (com.gavin.giframe.widget.GITextView) bindings[20]
            , (com.gavin.giframe.widget.GITextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (com.gavin.giframe.widget.GITextView) bindings[28]
            );
        // mapBindings has already used these views' layout tags to find them, and clearing the
        // tags afterwards leaves View tags free for app code.
        this.btnLoginout.setTag(null);
        this.ivPersonHead.setTag(null);
        this.llAbout.setTag(null);
        this.llAcademy.setTag(null);
        this.llBirth.setTag(null);
        this.llChangeRole.setTag(null);
        this.llCircle.setTag(null);
        this.llCollection.setTag(null);
        this.llFeedback.setTag(null);
        this.llFollow.setTag(null);
        this.llHead.setTag(null);
        this.llSetting.setTag(null);
        this.llSubscribe.setTag(null);
        this.llUpdate.setTag(null);
        this.llUserbook.setTag(null);
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQrcode.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        // Source ids equal the slot of the view each listener is attached to: 1 is llHead, 2
        // tvQrcode, 3 ivPersonHead, and so on up to 16, btnLoginout.
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the listeners are created, since the pass it schedules attaches those
        // fields to the views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in, which drops a pending 0x1; no work is
     * lost because executeBindings does nothing for 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, since the flags are already updated and only the scheduling of
        // a pass remains.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example from a setPresenter call (0x1) until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.presenter is the Presenter, matching notifyPropertyChanged(BR.presenter) in setPresenter.
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (com.gartevik.ihold_zxztc.BR.presenter == variableId) {
            setPresenter((com.gartevik.ihold_zxztc.interfaces.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false lets a caller that sets variables by id detect that this layout
            // declares no such variable.
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.gartevik.ihold_zxztc.interfaces.Presenter Presenter) {
        // Stored before notifying, so observers that call getPresenter see the new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps an already pending 0x2, so a scheduled full pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.gartevik.ihold_zxztc.BR.presenter);
        // Schedules a pass even though 0x1 alone skips the only block in executeBindings; clicks
        // see the new presenter because they read mPresenter directly.
        super.requestRebind();
    }

    /**
     * The base class was given a field count of zero, so no field can change and this always
     * returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by another thread during this pass
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartevik.ihold_zxztc.interfaces.Presenter Presenter = mPresenter;
        // Worked case: after the constructor the flags are 0x2, so this block attaches all sixteen
        // listeners. After a later setPresenter the flags are 0x1, 0x1 & 0x2 is 0, and the
        // listeners already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLoginout.setOnClickListener(mCallback16);
            this.ivPersonHead.setOnClickListener(mCallback3);
            this.llAbout.setOnClickListener(mCallback13);
            this.llAcademy.setOnClickListener(mCallback11);
            this.llBirth.setOnClickListener(mCallback9);
            this.llChangeRole.setOnClickListener(mCallback4);
            this.llCircle.setOnClickListener(mCallback7);
            this.llCollection.setOnClickListener(mCallback6);
            this.llFeedback.setOnClickListener(mCallback14);
            this.llFollow.setOnClickListener(mCallback10);
            this.llHead.setOnClickListener(mCallback1);
            this.llSetting.setOnClickListener(mCallback15);
            this.llSubscribe.setOnClickListener(mCallback8);
            this.llUpdate.setOnClickListener(mCallback12);
            this.llUserbook.setOnClickListener(mCallback5);
            this.tvQrcode.setOnClickListener(mCallback2);
        }
    }

    /**
     * Single entry point for all sixteen listeners; sourceId is the number given to
     * OnClickListener in the constructor, and callbackArg_0 is the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: copy mPresenter, call onClick with the view if it is
        // non-null, otherwise drop the click. There is no default branch, so an id outside 1 to 16
        // does nothing.
        switch(sourceId) {
            // Clicks on llSetting (mCallback15).
            case 15: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter1 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull1 = false;

                PresenterJavaLangObjectNull1 = (Presenter1) != (null);
                if (PresenterJavaLangObjectNull1) {


                    // The presenter receives only the view, so it has to tell the sixteen sources
                    // apart from the view it is given.
                    Presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llAcademy (mCallback11).
            case 11: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter3 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull3 = false;

                PresenterJavaLangObjectNull3 = (Presenter3) != (null);
                if (PresenterJavaLangObjectNull3) {


                    Presenter3.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llCollection (mCallback6).
            case 6: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter6 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull6 = false;

                PresenterJavaLangObjectNull6 = (Presenter6) != (null);
                if (PresenterJavaLangObjectNull6) {


                    Presenter6.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on tvQrcode (mCallback2).
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter7 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull7 = false;

                PresenterJavaLangObjectNull7 = (Presenter7) != (null);
                if (PresenterJavaLangObjectNull7) {


                    Presenter7.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on btnLoginout (mCallback16).
            case 16: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter8 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull8 = false;

                PresenterJavaLangObjectNull8 = (Presenter8) != (null);
                if (PresenterJavaLangObjectNull8) {


                    Presenter8.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llUpdate (mCallback12).
            case 12: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter10 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull10 = false;

                PresenterJavaLangObjectNull10 = (Presenter10) != (null);
                if (PresenterJavaLangObjectNull10) {


                    Presenter10.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llBirth (mCallback9).
            case 9: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter11 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull11 = false;

                PresenterJavaLangObjectNull11 = (Presenter11) != (null);
                if (PresenterJavaLangObjectNull11) {


                    Presenter11.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llUserbook (mCallback5).
            case 5: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter12 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull12 = false;

                PresenterJavaLangObjectNull12 = (Presenter12) != (null);
                if (PresenterJavaLangObjectNull12) {


                    Presenter12.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llHead (mCallback1).
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter13 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull13 = false;

                PresenterJavaLangObjectNull13 = (Presenter13) != (null);
                if (PresenterJavaLangObjectNull13) {


                    Presenter13.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llAbout (mCallback13).
            case 13: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter14 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull14 = false;

                PresenterJavaLangObjectNull14 = (Presenter14) != (null);
                if (PresenterJavaLangObjectNull14) {


                    Presenter14.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llSubscribe (mCallback8).
            case 8: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter15 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull15 = false;

                PresenterJavaLangObjectNull15 = (Presenter15) != (null);
                if (PresenterJavaLangObjectNull15) {


                    Presenter15.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llChangeRole (mCallback4).
            case 4: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter16 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull16 = false;

                PresenterJavaLangObjectNull16 = (Presenter16) != (null);
                if (PresenterJavaLangObjectNull16) {


                    Presenter16.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llFeedback (mCallback14).
            case 14: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter17 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull17 = false;

                PresenterJavaLangObjectNull17 = (Presenter17) != (null);
                if (PresenterJavaLangObjectNull17) {


                    Presenter17.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llFollow (mCallback10).
            case 10: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter18 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull18 = false;

                PresenterJavaLangObjectNull18 = (Presenter18) != (null);
                if (PresenterJavaLangObjectNull18) {


                    Presenter18.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on llCircle (mCallback7).
            case 7: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter19 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull19 = false;

                PresenterJavaLangObjectNull19 = (Presenter19) != (null);
                if (PresenterJavaLangObjectNull19) {


                    Presenter19.onClick(callbackArg_0);
                }
                break;
            }
            // Clicks on ivPersonHead (mCallback3).
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.gartevik.ihold_zxztc.interfaces.Presenter Presenter20 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull20 = false;

                PresenterJavaLangObjectNull20 = (Presenter20) != (null);
                if (PresenterJavaLangObjectNull20) {


                    Presenter20.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
