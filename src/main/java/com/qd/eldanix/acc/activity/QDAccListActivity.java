/*
 * Account list screen built on the self-account screen, titled with its own string and with the
 * title's right view hidden.
 */
package com.qd.eldanix.acc.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;

import com.qd.eldanix.R;

public class QDAccListActivity extends QDAccSelfActivity {

    @BindString(R.string.acc_title)
    String strTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the superclass's onCreate
        // runs.
        isHaveTag = true;
        super.onCreate(savedInstanceState);

        tvTitleName.setText(strTitle);
        tvTitleRight.setVisibility(View.GONE);
    }
}
