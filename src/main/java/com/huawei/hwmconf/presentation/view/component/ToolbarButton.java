/*
 * Compound view that inflates an icon-and-title layout into itself and exposes setters for the
 * icon and the title. Both title setters hide the title when given no text and show it again
 * otherwise; every setter ignores the call when its child view is absent.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmmobileconfui.R;

/**
 * title中带有icon和title的button
 */
public class ToolbarButton extends LinearLayout {
    private ImageView mImgIcon;

    private TextView mTxtTitle;

    public ToolbarButton(Context context) {
        // Passes null attributes to the two-argument constructor, which then initialises with a
        // default style of 0.
        this(context, null);
    }

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ToolbarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates with this view as parent and attaches the layout, so the icon and title become
        // its children before they are looked up.
        inflate(getContext(), R.layout.hwmconf_cl_toolbar_button, this);
        mImgIcon = findViewById(R.id.icon);
        mTxtTitle = findViewById(R.id.title);
    }

    public void setIconBackgroundResource(int backgroundResIconId) {
        if (mImgIcon != null) {
            mImgIcon.setBackgroundResource(backgroundResIconId);
        }
    }

    public void setImageResource(int resIconId) {
        if (mImgIcon != null) {
            mImgIcon.setImageResource(resIconId);
        }
    }

    public void setText(int text) {
        if (mTxtTitle == null) {
            return;
        }
        // Returns without changing the text, so the hidden title keeps whatever it showed before.
        if (text <= 0) {
            mTxtTitle.setVisibility(View.GONE);
            // an id of 0 or less is no string resource
            return;
        }
        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtTitle.setText(text);
    }

    public void setText(CharSequence text) {
        if (mTxtTitle == null) {
            return;
        }
        // Null or empty text hides the title, yet the text is still set below, so any earlier
        // title is cleared rather than kept.
        if (text == null || text.length() == 0) {
            mTxtTitle.setVisibility(View.GONE);
        } else {
            mTxtTitle.setVisibility(View.VISIBLE);
        }
        mTxtTitle.setText(text);
    }
}
