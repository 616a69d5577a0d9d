// Stand-in for FlycoDialog_Lib's MaterialDialog (com.flyco.dialog), which is not served: a title, a
// content text and one to three buttons, each calling its OnBtnClickL.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Builds its views in onCreate from the values set before show(). dismiss here starts the exit
 * animation and closes the dialog at once. FlycoDialog's dismiss instead waits for that animation
 * to end before it closes.
 */
public class MaterialDialog extends Dialog {
    private String title = "";
    private float titleTextSize = 18;
    private int titleTextColor = Color.BLACK;
    private String content = "";
    private int contentTextColor = Color.DKGRAY;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private LinearLayout root;

    public MaterialDialog(Context context) {
        super(context);
    }

    public MaterialDialog title(String title) {
        this.title = title;
        return this;
    }

    public MaterialDialog titleTextSize(float size) {
        this.titleTextSize = size;
        return this;
    }

    public MaterialDialog titleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    public MaterialDialog content(String content) {
        this.content = content;
        return this;
    }

    public MaterialDialog contentTextColor(int color) {
        this.contentTextColor = color;
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        // Counts outside 1 to 3 are clamped, so 0 gives one button and 5 gives three, where
        // FlycoDialog throws an IllegalStateException.
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    public MaterialDialog btnText(String... texts) {
        for (int i = 0; i < texts.length && i < btnTexts.length; i++) btnTexts[i] = texts[i];
        return this;
    }

    public MaterialDialog showAnim(BaseAnimatorSet anim) {
        this.showAnim = anim;
        return this;
    }

    public MaterialDialog dismissAnim(BaseAnimatorSet anim) {
        this.dismissAnim = anim;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextSize(titleTextSize);
        tvTitle.setTextColor(titleTextColor);
        root.addView(tvTitle);
        TextView tvContent = new TextView(getContext());
        tvContent.setText(content);
        tvContent.setTextColor(contentTextColor);
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            TextView btn = new TextView(getContext());
            btn.setText(btnTexts[i]);
            btn.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
            btn.setPadding(pad, pad / 2, pad, pad / 2);
            btn.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(btn);
        }
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showAnim != null) showAnim.playOn(root);
    }

    @Override
    public void dismiss() {
        if (dismissAnim != null && root != null) dismissAnim.playOn(root);
        super.dismiss();
    }

    /** 不播放退出动画直接关闭 */
    public void superDismiss() {
        super.dismiss();
    }
}
