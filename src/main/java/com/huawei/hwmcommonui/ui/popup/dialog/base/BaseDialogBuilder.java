/*
 * Collects dialog settings and buttons, then in show creates the dialog through the overridable
 * createDialog, applies the settings and buttons and displays it; each show call yields a new
 * dialog from the same collected values.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用对话框的构造器
 */
public class BaseDialogBuilder {
    protected final Context mContext;

    private String title;

    private String message;

    /**
     * -1 leaves the title at the TextView's default gravity.
     */
    private int titlePosition = -1;

    private boolean cancelable = true;

    private boolean canceledOnTouchOutside = true;

    private String idFromJS;

    private final List<ButtonParams> buttons = new ArrayList<>();

    public BaseDialogBuilder(Context context) {
        this.mContext = context;
    }

    public BaseDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseDialogBuilder setTitlePosition(int gravity) {
        this.titlePosition = gravity;
        return this;
    }

    public BaseDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BaseDialogBuilder setIdFromJS(String idFromJS) {
        this.idFromJS = idFromJS;
        return this;
    }

    /**
     * Style -1 falls through to the default blue in BaseDialog.
     */
    public BaseDialogBuilder addAction(String text, ButtonParams.OnDialogButtonClick listener) {
        return addAction(text, -1, listener);
    }

    /**
     * 没有文字的按钮不显示
     */
    public BaseDialogBuilder addAction(String text, int style, ButtonParams.OnDialogButtonClick listener) {
        if (text != null && !text.isEmpty()) {
            buttons.add(new ButtonParams(text, style, listener));
        }
        return this;
    }

    /**
     * Hook for subclasses, which return their own dialog type with its content preset; show
     * applies the common settings afterwards.
     */
    protected BaseDialog createDialog() {
        return new BaseDialog(mContext);
    }

    public BaseDialog show() {
        BaseDialog dialog = createDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        if (titlePosition != -1) {
            dialog.setTitleGravity(titlePosition);
        }
        dialog.setIdFromJS(idFromJS);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Indexes follow this list, so buttons dropped for empty text use no index: adding "" and
        // then "OK" gives "OK" index 0.
        for (int i = 0; i < buttons.size(); i++) {
            dialog.addButton(buttons.get(i), i);
        }
        dialog.show();
        return dialog;
    }
}
