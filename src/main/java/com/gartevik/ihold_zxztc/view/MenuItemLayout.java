/*
 * Builds a horizontal row in code: a title TextView on the left and a right-aligned value TextView
 * that takes the remaining width. The title comes from the mi_title attribute. setValue and
 * getValue read and write the value text. Both views are protected so subclasses can adjust them.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;

/**
 * 一行"名称：值"（名称取自布局属性 mi_title）
 */
public class MenuItemLayout extends LinearLayout {
    protected final TextView tvTitle;
    protected final TextView tvValue;

    public MenuItemLayout(Context context) {
        this(context, null);
    }

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted by hand; on a density of 2.0 this is 24 px of padding on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.font_source));
        tvValue = new TextView(context);
        tvValue.setTextColor(getResources().getColor(R.color.font_title));
        tvValue.setGravity(Gravity.END);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the value fill whatever the title leaves, so its END gravity
        // puts it at the row's right edge.
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // With null attrs, as from the one-argument constructor, no title is found and the title
        // shows empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout);
        tvTitle.setText(a.getString(R.styleable.MenuItemLayout_mi_title));
        // The TypedArray is recycled right after its single read, as the platform requires.
        a.recycle();
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    /**
     * Returns the displayed text, "" when nothing was set; the hint is never returned.
     */
    public String getValue() {
        return tvValue.getText().toString();
    }
}
