/*
 * A clickable span for a mention: it draws its text in the given color without an underline and,
 * when tapped, opens QDUserDetailActivity for the stored user id.
 */
package com.qd.eldanix.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qd.eldanix.activity.QDUserDetailActivity;

/**
 * @某人：着色，点击打开其资料
 */
public class QDAtClickSpan extends ClickableSpan {
    private final Context context;
    private final int color;
    private final String userId;
    private final String userName;

    public QDAtClickSpan(Context context, int color, String userId, String userName) {
        this.context = context;
        this.color = color;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View widget) {
        // The id travels as the "userId" extra, and the span's own context starts the activity, so
        // it must be one able to launch activities.
        Intent intent = new Intent(context, QDUserDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
