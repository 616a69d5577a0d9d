/*
 * An EditText whose right-hand compound drawable acts as a clear button. A tap released over that
 * icon empties the text and consumes the event, and other touches go to normal handling.
 * getmOptionSearch lazily creates one OptionSearch. When the first call asks for auto search, a
 * text watcher feeds every edit into it, so its listener gets the text after typing pauses.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.gartevik.ihold_zxztc.utils.OptionSearch;

/**
 * 搜索输入框：右侧清除图标点一下清空；getmOptionSearch(true) 时输入停顿后自动搜索
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * Created on the first getmOptionSearch call and reused afterwards.
     */
    private OptionSearch optionSearch;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionSearch getmOptionSearch(boolean autoSearch) {
        // Only the first call decides about auto search; later calls return the same object and
        // ignore their argument.
        if (optionSearch == null) {
            optionSearch = new OptionSearch();
            if (autoSearch) {
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit restarts the pause timer with the full current text.
                        optionSearch.optionSearch(s.toString());
                    }
                });
            }
        }
        return optionSearch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable; with none set, every touch goes to normal handling.
        Drawable clear = getCompoundDrawables()[2];
        // The hit area is the icon's intrinsic width inside the right padding, e.g. width 600,
        // padding 20 and icon 40 clear on any x above 540, but only on ACTION_UP.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            // With auto search on, clearing also starts a search for the empty string after the
            // pause.
            setText("");
            // The touch is consumed, so the cursor does not move and the field's own handling is
            // skipped.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
