/*
 * An activity that only runs the base onCreate and sets no layout.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;

public class QDSecretActivity extends QDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
