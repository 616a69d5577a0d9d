/*
 * Builds a vertical popup menu from PopWindowItem rows, with an optional gray heading and a cancel
 * row, and shows it in a focusable PopupWindow. The setters only store options. jsPopup reads them
 * once, builds a new view tree and window, and keeps the window in mPopupWindow, which dismiss and
 * dimBehind act on. Each row's click reports the item and its index in itemList to the callback,
 * then closes the window. Options changed after jsPopup take effect only on the next call.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hwmcommonui.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单：可带标题行和取消行，点击一项回调它和它的位置后关闭
 */
public class PopupWindowBuilder {
    private final Context mContext;

    /**
     * setItemList replaces this with the caller's own list; jsPopup reads it when the popup is
     * shown.
     */
    private List<PopWindowItem> itemList = new ArrayList<>();

    /**
     * Defaults to the light style: white background and black text.
     */
    private PopupWindowStyle mStyle = new PopupWindowStyle(true);

    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupWindowItemCallBack callBack;

    /**
     * Read only when gravity is 0, together with tranglePosition; "top" is the only value that
     * changes placement.
     */
    private boolean hasTrangle;

    private String tranglePosition;

    private boolean hasHeadLayout;

    private String headStr;

    private boolean hasRootLayout;

    private boolean outsideDark;

    private boolean itemHasPadding;

    private PopupWindow mPopupWindow;

    public PopupWindowBuilder(Context context) {
        this.mContext = context;
    }

    public PopupWindowBuilder setItemList(List<PopWindowItem> itemList) {
        this.itemList = itemList;
        return this;
    }

    public PopupWindowBuilder setmStyle(PopupWindowStyle style) {
        this.mStyle = style;
        return this;
    }

    public PopupWindowBuilder setmWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public PopupWindowBuilder setmHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public PopupWindowBuilder setPopupWindowItemCallBack(PopupWindowItemCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public PopupWindowBuilder setHasTrangle(boolean hasTrangle) {
        this.hasTrangle = hasTrangle;
        return this;
    }

    public PopupWindowBuilder setTranglePosition(String tranglePosition) {
        this.tranglePosition = tranglePosition;
        return this;
    }

    public PopupWindowBuilder setHasHeadLayout(boolean hasHeadLayout) {
        this.hasHeadLayout = hasHeadLayout;
        return this;
    }

    public PopupWindowBuilder setHeadStr(String headStr) {
        this.headStr = headStr;
        return this;
    }

    /**
     * 是否带底部的取消行
     */
    public PopupWindowBuilder setHasRootLayout(boolean hasRootLayout) {
        this.hasRootLayout = hasRootLayout;
        return this;
    }

    public PopupWindowBuilder setOutsideDark(boolean outsideDark) {
        this.outsideDark = outsideDark;
        return this;
    }

    public PopupWindowBuilder setItemHasPadding(boolean itemHasPadding) {
        this.itemHasPadding = itemHasPadding;
        return this;
    }

    /**
     * 在 anchor 所在窗口按 gravity 和偏移显示；gravity 为 0 时贴在 anchor 的 (x, y) 处，
     * 三角朝向 tranglePosition（top 时弹出在该点之上）
     */
    public PopupWindow jsPopup(View anchor, int gravity, int x, int y) {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(mStyle.getBackgroundColor());
        // Every row gets the same padding on all sides: 16dp when itemHasPadding is set, 10dp
        // otherwise. This covers the heading, the items and the cancel row.
        int padding = DensityUtil.dp2px(itemHasPadding ? 16 : 10);
        // The heading appears only when the flag is set and headStr is non-empty.
        if (hasHeadLayout && !TextUtils.isEmpty(headStr)) {
            TextView head = buildText(headStr, padding);
            head.setTextColor(Color.GRAY);
            content.addView(head);
        }
        for (int i = 0; i < itemList.size(); i++) {
            final PopWindowItem item = itemList.get(i);
            // The click lambda needs an effectively final copy of i, so each row keeps its own
            // index.
            final int position = i;
            String text = item.getDisplayName();
            // A non-empty context name appears as a second line below the display name.
            if (!TextUtils.isEmpty(item.getItemContextName())) {
                text = text + "\n" + item.getItemContextName();
            }
            TextView itemView = buildText(text, padding);
            // An id or icon of 0 is treated as unset and left off the view.
            if (item.getId() != 0) {
                itemView.setId(item.getId());
            }
            if (item.getItemImageRes() != 0) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(item.getItemImageRes(), 0, 0, 0);
            }
            // The callback runs before dismiss, so the window is still showing while the callback
            // executes.
            itemView.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onItemClick(item, position);
                }
                dismiss();
            });
            content.addView(itemView);
        }
        if (hasRootLayout) {
            TextView cancel = buildText(mContext.getString(android.R.string.cancel), padding);
            cancel.setOnClickListener(v -> dismiss());
            content.addView(cancel);
        }
        // The true flag makes the window focusable. Together with the background drawable and
        // setOutsideTouchable, a touch outside the popup closes it.
        mPopupWindow = new PopupWindow(content, mWidth, mHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Gravity 0 treats x and y as window coordinates of the top-left corner. With the triangle
        // at top, the content is measured unconstrained and raised by its height so its bottom
        // sits at y. For example, y 800 and a height of 300 give offsetY 500.
        if (gravity == 0) {
            int offsetY = y;
            if (hasTrangle && "top".equals(tranglePosition)) {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                offsetY = y - content.getMeasuredHeight();
            }
            mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, offsetY);
        } else {
            mPopupWindow.showAtLocation(anchor, gravity, x, y);
        }
        // Dimming comes after showAtLocation because the popup's root view has window layout
        // params only once it is attached.
        if (outsideDark) {
            dimBehind();
        }
        return mPopupWindow;
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Walks up to the popup window's root view and adds FLAG_DIM_BEHIND with a dim amount of
     * 0x66/255, about 0.4. It returns without change when there is no window manager or the root
     * has no window layout params.
     */
    private void dimBehind() {
        View container = mPopupWindow.getContentView().getRootView();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null || !(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0x66 / 255f;
        wm.updateViewLayout(container, lp);
    }

    /**
     * Every row gets the style's text color; the heading then overrides it with gray.
     */
    private TextView buildText(String text, int padding) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(mStyle.getTextColor());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
