/*
 * Shows a reminder screen that sets a fixed title and displays the text passed in the "modifyInfo"
 * intent extra.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.qd.eldanix.R;

/**
 * @information 警告窗口
 */
public class QDWarningActivity extends QDBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);

        // 标题栏
        initTitleView(findViewById(R.id.view_warn_tilte));
        tvTitleName.setText(R.string.im_text_reminder);


        TextView tvResult = findViewById(R.id.tv_warn_result);
        // If the extra is absent, this is null and the TextView shows empty text.
        String modifyInfo = getIntent().getStringExtra("modifyInfo");
        tvResult.setText(modifyInfo);
    }  // end onCreate
}
