/*
 * Six-digit code entry in which a transparent, cursorless EditText covering the whole view lies
 * over a row of six equal-width text cells. Taps focus the hidden field, while the typed digits
 * appear in the cells. A TextWatcher copies each character into its cell after every change and
 * calls the listener when the length reaches six. getEditContent and clearCode read and reset the
 * hidden field.
 */
package com.huawei.hwmcommonui.ui.view.verifycode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmmobileconfui.R;

/**
 * 验证码输入：一个隐藏的数字输入框和六个显示格，输满六位时回调 inputComplete
 */
public class VerifyCodeView extends FrameLayout {
    public interface InputCompleteListener {
        void inputComplete();
    }

    private static final int CODE_LENGTH = 6;

    private final EditText mEditText;

    /**
     * One cell per code position; cell i shows character i of the input.
     */
    private final TextView[] mCells = new TextView[CODE_LENGTH];

    private InputCompleteListener mListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout cells = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            mCells[i].setTextSize(24);
            mCells[i].setTextColor(Color.BLACK);
            // A width of 0 with weight 1 splits the row evenly among the six cells.
            cells.addView(mCells[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(cells);
        mEditText = new EditText(context);
        mEditText.setId(R.id.verify_code_input);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, so the text never grows past the cell
        // count and charAt stays in range.
        mEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        // Text and background are transparent, so only the cells show the digits.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Positions beyond the current length are blanked, so deleting a digit clears
                    // its cell.
                    mCells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires on every change that leaves exactly six characters, so editing a full code
                // can call the listener again.
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.inputComplete();
                }
            }
        });
        // Added last, so the field lies on top of the cells and receives the touches.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.mListener = listener;
    }

    public String getEditContent() {
        return mEditText.getText().toString();
    }

    public void clearCode() {
        // Empties the field; the watcher then blanks all cells and, at length 0, does not call the
        // listener.
        mEditText.setText("");
    }
}
