/*
 * Binds a settings activity's title view and three size-option views from a root view, sends taps
 * on each option to the activity's one onClick handler, and loads four strings from resources into
 * the activity. The constructor must run before unbind. Unbind clears the activity's view fields
 * and the listeners, and it works only once, because a second call finds target null and throws.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

/**
 * 消息字体大小设置页面的视图绑定
 */
public class QDSetMsgTextSizeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private QDSetMsgTextSizeActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still detach listeners after those
     * fields are nulled.
     */
    private View smallSizeView;
    private View normalSizeView;
    private View largeSizeView;

    public QDSetMsgTextSizeActivity_ViewBinding(QDSetMsgTextSizeActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public QDSetMsgTextSizeActivity_ViewBinding(final QDSetMsgTextSizeActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_ts_title, "field 'viewTitle'");
        View view;
        // findRequiredView throws if the id is absent, and this text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.view_ts_small, "field 'viewSmall' and method 'onClick'");
        target.viewSmall = view;
        smallSizeView = view;
        // All three options share target.onClick, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_ts_normal, "field 'viewNormal' and method 'onClick'");
        target.viewNormal = view ;
        normalSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_ts_large, "field 'viewLarge' and method 'onClick'");
        target.viewLarge = view ;
        largeSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Strings are read through the source view's context.
        Resources resources = source.getContext().getResources();
        target.strTitle = resources.getString(R.string.text_size_title);
        target.strSmall = resources.getString(R.string.text_size_small);
        target.strNormal = resources.getString(R.string.text_size_normal);
        target.strLarge = resources.getString(R.string.text_size_large);
    }

    @Override
    public void unbind() {
        QDSetMsgTextSizeActivity t = target;
        if (t == null) {throw new IllegalStateException("Bindings already cleared.");}
        target = null;

        t.viewTitle = null;
        t.viewSmall = null;
        t.viewNormal = null;
        t.viewLarge = null;
        // Removing the listeners drops the anonymous classes that capture target.
        smallSizeView.setOnClickListener(null);
        smallSizeView = null;
        normalSizeView.setOnClickListener(null);
        normalSizeView = null;
        largeSizeView.setOnClickListener(null);
        largeSizeView = null;
    }
}
