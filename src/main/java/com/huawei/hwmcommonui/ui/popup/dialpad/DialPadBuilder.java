/*
 * Shows a dial pad dialog: key presses append to a number line, and the dial button hands a
 * non-empty number to the system dialer through ACTION_DIAL, then closes the dialog.
 */
package com.huawei.hwmcommonui.ui.popup.dialpad;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拨号盘：按键输入号码，拨号键打开系统拨号
 */
public class DialPadBuilder {
    /**
     * Twelve keys in a three-column grid give the rows 1 2 3, 4 5 6, 7 8 9 and * 0 #.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private final Context mContext;

    public DialPadBuilder(Context context) {
        this.mContext = context;
    }

    public Dialog showKeyboard() {
        final Dialog dialog = new Dialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        final TextView number = new TextView(mContext);
        number.setTextSize(24);
        number.setTextColor(Color.BLACK);
        number.setGravity(Gravity.CENTER);
        root.addView(number);
        GridLayout grid = new GridLayout(mContext);
        grid.setColumnCount(3);
        for (final String key : KEYS) {
            Button button = new Button(mContext);
            button.setText(key);
            button.setOnClickListener(v -> number.append(key));
            grid.addView(button);
        }
        root.addView(grid);
        Button call = new Button(mContext);
        call.setText("拨号");
        call.setOnClickListener(v -> {
            if (number.length() > 0) {
                // Uri.encode keeps digits and * and escapes #, so "*123#" becomes tel:*123%23;
                // ACTION_DIAL opens the dialer with the number without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number.getText().toString())));
                // Needed when mContext is not an Activity, since starting an activity from another
                // Context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
            // Closes the pad whether or not a number was entered.
            dialog.dismiss();
        });
        root.addView(call);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
