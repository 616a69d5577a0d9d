/*
 * Hosts the cloud screen with two tabs, documents and transfers, and swaps the container's
 * fragment on each tab click. select updates both tab icons and installs a fresh fragment for the
 * chosen tab.
 */
package com.qd.eldanix.cloud.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.cloud.fragment.QDCloudHomeFragment;
import com.qd.eldanix.cloud.fragment.QDCloudTranFragment;

/**
 * 网盘主页：文档 / 传输列表两个标签
 */
public class QDCloudMainActivity extends QDBaseActivity {

    FrameLayout flContainer;
    TextView tvDoc;
    TextView tvTran;
    Drawable icDocUnSelected;
    Drawable icDocSelected;
    Drawable icTranUnSelected;
    Drawable icTranSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_main);
        ButterKnife.bind(this);
        tvDoc.setText(R.string.cloud_doc);
        tvTran.setText(R.string.cloud_tran);
        select(true);
    }

    void onClick(View v) {
        // Any click that isn't on the documents tab selects transfers.
        select(v.getId() == R.id.tv_cloud_doc);
    }

    private void select(boolean doc) {
        tvDoc.setCompoundDrawablesWithIntrinsicBounds(null, doc ? icDocSelected : icDocUnSelected, null, null);
        tvTran.setCompoundDrawablesWithIntrinsicBounds(null, doc ? icTranUnSelected : icTranSelected, null, null);
        Fragment fragment = doc ? new QDCloudHomeFragment() : new QDCloudTranFragment();
        // Clears the whole back stack first, so fragments pushed inside one tab don't stay when
        // switching tabs.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // commitNow applies the replacement at once. A new instance is made each time, so a tab's
        // previous state isn't kept.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_cloud_container, fragment).commitNow();
    }
}
