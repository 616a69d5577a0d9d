/*
 * Turns a view click into a call on a Listener, adding the fixed source number given at
 * construction. A binding class creates one per clickable expression and tells them apart by that
 * number in _internalCallbackOnClick.
 */
package com.gartevik.ihold_zxztc.generated.callback;

/**
 * 数据绑定的点击回调：把点击连同来源编号交给绑定类
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Identifies which click expression fired, so one Listener can serve many views.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the clicked view through unchanged, together with the stored source number.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
