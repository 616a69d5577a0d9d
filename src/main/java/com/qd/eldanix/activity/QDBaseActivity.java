/*
 * Shared base for the app's screens. It keeps the activity as a context, wires up a standard title
 * bar, switches status-bar styling, and offers one reused wait dialog plus simple input and
 * confirm dialogs. Subclasses call initTitleView after setting their layout, so the title fields
 * exist before they use them. onDestroy closes the wait dialog if it is still showing.
 */
package com.qd.eldanix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qd.eldanix.R;

/**
 * IM 页面基类：标题栏、等待框、状态栏
 */
public class QDBaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; subclasses use it for toasts, intents and building views.
     */
    protected Context context;
    protected TextView tvTitleBack;
    protected TextView tvTitleName;
    protected TextView tvTitleRight;
    protected TextView tvTitleFun;
    protected TextView tvTitleClose;
    protected View viewPlace;

    /**
     * Created lazily by getWarningDailog and reused after that.
     */
    private Dialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * 标题栏：返回键关闭页面
     */
    public void initTitleView(View titleView) {
        // Each lookup gives null if the title layout lacks that id; only the back button is
        // null-checked here.
        tvTitleBack = titleView.findViewById(R.id.tv_title_back);
        tvTitleName = titleView.findViewById(R.id.tv_title_name);
        tvTitleRight = titleView.findViewById(R.id.tv_title_right);
        tvTitleFun = titleView.findViewById(R.id.tv_title_fun);
        tvTitleClose = titleView.findViewById(R.id.tv_title_close);
        // Looked up in the activity's whole layout, not inside titleView.
        viewPlace = findViewById(R.id.view_place);
        // A listener already on the back button is kept, so a subclass can set its own before
        // calling this.
        if (tvTitleBack != null && !tvTitleBack.hasOnClickListeners()) {
            tvTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 沉浸式状态栏；dark 为深色字
     */
    public void setStatusBar(boolean translucent, boolean dark) {
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (dark) {
            // This call replaces every other system UI visibility flag on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 等待框
     */
    public Dialog getWarningDailog() {
        if (warningDialog == null) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.im_loading));
            // Not cancelable, so the back key will not close it; the caller has to dismiss it.
            dialog.setCancelable(false);
            warningDialog = dialog;
        }
        return warningDialog;
    }

    public interface OnInputListener {
        void onInput(String text);
    }

    /**
     * 输入框弹窗：确定时回调输入内容
     */
    public AlertDialog showInputDialog(String title, String text, final OnInputListener listener) {
        final EditText editText = new EditText(this);
        editText.setText(text);
        // The positive button reads the text at click time and passes it to listener, which must
        // not be null; cancel only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(R.string.im_sure, (d, w) -> listener.onInput(editText.getText().toString()))
                .setNegativeButton(R.string.im_cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 确认弹窗：确定时执行
     */
    public AlertDialog showConfirmDialog(String title, String message, final Runnable onSure) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.im_sure, (d, w) -> onSure.run())
                .setNegativeButton(R.string.im_cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // its window.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        super.onDestroy();
    }
}
