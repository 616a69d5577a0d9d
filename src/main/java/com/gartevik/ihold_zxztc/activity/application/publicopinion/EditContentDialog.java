/*
 * Input dialog pinned to the bottom of the screen at full width. The setters store the title,
 * hint, length limit and send listener, and onCreate applies them when the dialog is first shown.
 * The send button passes the text to the listener without dismissing, so the listener decides when
 * to close and can use etContent to clear the input.
 */
package com.gartevik.ihold_zxztc.activity.application.publicopinion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gavin.giframe.widget.GIEditText;

/**
 * 底部弹出的输入框（回复等）：标题、提示、字数上限，点发送交给 onItemClickListener
 */
public class EditContentDialog extends Dialog {
    private String title = "";
    private String hint = "";
    /**
     * The limit is 500 characters when setMaxLength is not called.
     */
    private int maxLength = 500;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onItemClick(View view, EditText etContent, String content);
    }

    public EditContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters must run before the first show, because onCreate reads these fields only once; later
     * calls do not reach the views.
     */
    public void setMyTitle(String title) {
        this.title = title;
    }

    public void setMyHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_content);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        GIEditText etContent = findViewById(R.id.et_content);
        etContent.setHint(hint);
        etContent.setTextView(findViewById(R.id.tv_count));
        etContent.setMaxLength(maxLength);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // With no listener, Send does nothing. An empty input is passed on as an empty string,
            // not filtered out.
            if (listener != null) listener.onItemClick(v, etContent, etContent.getText().toString());
        });
        // Set after setContentView: BOTTOM gravity with MATCH_PARENT width gives a full-width
        // panel at the bottom, with its height wrapped to the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
