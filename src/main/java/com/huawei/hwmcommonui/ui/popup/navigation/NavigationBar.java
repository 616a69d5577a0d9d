/*
 * Horizontal bar built in code: a "<" back label, a title that takes the spare width, an optional
 * right-hand text, and a row of icon menus rebuilt from a list on each setMenuList call.
 */
package com.huawei.hwmcommonui.ui.popup.navigation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.utils.DensityUtil;

import java.util.List;

/**
 * 页面顶部导航栏：返回、标题、右侧文字和图标菜单
 */
public class NavigationBar extends LinearLayout {
    private final TextView mBackTextView;

    private final TextView mTitleView;

    private final TextView mRightTextView;

    private final LinearLayout mMenuLayout;

    public NavigationBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0xf5, 0xf5, 0xf5));
        // The 12dp padding also serves as the gap between the back label and the title.
        int padding = DensityUtil.dp2px(12);
        setPadding(padding, padding, padding, padding);
        mBackTextView = new TextView(context);
        mBackTextView.setText("<");
        mBackTextView.setTextColor(Color.BLACK);
        mBackTextView.setTextSize(18);
        mBackTextView.setPadding(0, 0, padding, 0);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(18);
        mRightTextView = new TextView(context);
        mRightTextView.setTextColor(Color.rgb(0x0d, 0x94, 0xff));
        mRightTextView.setVisibility(GONE);
        mMenuLayout = new LinearLayout(context);
        addView(mBackTextView);
        // Width 0 with weight 1 lets the title fill the remaining space, pushing the right text
        // and menu icons to the far end.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightTextView);
        addView(mMenuLayout);
    }

    public TextView getBackTextView() {
        return mBackTextView;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * Null or empty text hides the right label; any other text shows it.
     */
    public void setRightText(String text) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The back label has no click action until one is set here.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        mBackTextView.setOnClickListener(listener);
    }

    public void setMenuList(List<NavigationMenu> menus) {
        // Earlier icons are removed first, so passing null or an empty list clears the menu.
        mMenuLayout.removeAllViews();
        if (menus == null) {
            return;
        }
        for (final NavigationMenu menu : menus) {
            ImageView imageView = new ImageView(getContext());
            imageView.setId(menu.getId());
            imageView.setImageResource(menu.getImageRes());
            // ID, image and tag are copied when the icon is built; calling setTag on the menu
            // later does not change the view's tag.
            imageView.setTag(menu.getTag());
            // A menu without a listener still gets an icon, but clicking it does nothing.
            imageView.setOnClickListener(v -> {
                if (menu.getListener() != null) {
                    menu.getListener().onMenuClick(menu);
                }
            });
            mMenuLayout.addView(imageView);
        }
    }
}
