/*
 * A shared singleton stores toast settings through chained setters and shows a system Toast in
 * showToast. Because one instance is shared, settings from different callers mix until showToast
 * runs. After showing, it resets the duration, gravity, context and the three layout fields, but
 * keeps the text.
 */
package com.huawei.hwmcommonui.ui.popup.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局提示：设置文字、时长（毫秒）和位置后 showToast
 */
public class ToastBuilder {
    /**
     * Durations at or above this many milliseconds map to Toast.LENGTH_LONG; for example, 2000
     * gives LENGTH_SHORT and 3500 gives LENGTH_LONG.
     */
    private static final int LONG_DURATION_MS = 3500;

    private static final ToastBuilder INSTANCE = new ToastBuilder();

    private Context mContextReference;

    private String mText;

    private int mDuration;

    private int mGravity = -1;

    private boolean singleLine;

    private TextUtils.TruncateAt truncateAt;

    private int maxTextWidth;

    private ToastBuilder() {
    }

    public static ToastBuilder getInstance() {
        return INSTANCE;
    }

    public ToastBuilder setmContextReference(Context context) {
        this.mContextReference = context;
        return this;
    }

    public ToastBuilder setmText(String text) {
        this.mText = text;
        return this;
    }

    public ToastBuilder setmDuration(int duration) {
        this.mDuration = duration;
        return this;
    }

    /**
     * -1 用系统默认位置
     */
    public ToastBuilder setmGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public ToastBuilder setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        return this;
    }

    public ToastBuilder setTruncateAt(TextUtils.TruncateAt truncateAt) {
        this.truncateAt = truncateAt;
        return this;
    }

    public ToastBuilder setMaxTextWidth(int maxTextWidth) {
        this.maxTextWidth = maxTextWidth;
        return this;
    }

    public void showToast() {
        // Without a context, or with null or empty text, nothing is shown and no setting is reset.
        if (mContextReference == null || TextUtils.isEmpty(mText)) {
            return;
        }
        Toast toast = Toast.makeText(mContextReference, mText,
            mDuration >= LONG_DURATION_MS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Only positive values set the gravity; -1 and 0 both keep the system position.
        if (mGravity > 0) {
            toast.setGravity(mGravity, 0, 0);
        }
        toast.show();
        // 每次提示后恢复默认，避免上一次的设置带到下一次
        mDuration = 0;
        mGravity = -1;
        singleLine = false;
        truncateAt = null;
        maxTextWidth = 0;
        // The context is cleared after each toast, so it must be set again before the next
        // showToast.
        mContextReference = null;
    }
}
