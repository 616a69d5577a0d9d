/*
 * The superclass binding attaches the shared views and listeners, and then this class adds the
 * subclass's title string.
 */
package com.qd.eldanix.acc.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.qd.eldanix.R;

public class QDAccListActivity_ViewBinding extends QDAccSelfActivity_ViewBinding {

    public QDAccListActivity_ViewBinding(QDAccListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QDAccListActivity_ViewBinding(QDAccListActivity target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Assigns the strTitle declared in QDAccListActivity. That field hides the one the
        // superclass binding just set, so the two fields hold different strings.
        target.strTitle = res.getString(R.string.acc_title);
    }

}
