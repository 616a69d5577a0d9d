/*
 * Shows an about screen. It inflates the layout, binds views and strings with ButterKnife, sets
 * the title text, and hides the version row's icon, arrow and line. It then labels that row and
 * fills its info text with the versionName that PackageManager reports for this app's own package.
 */
package com.qd.eldanix.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;

/**
 * 关于页面

 */

public class QDAboutActivity extends QDBaseActivity {
    @BindView(R.id.view_about_title)
    View viewTitle;

    @BindView(R.id.view_about_version)
    View viewVersion;

    @BindString(R.string.setting_about)
    String strTitle;

    @BindString(R.string.about_version)
    String strVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the binding looks the view ids up in the
        // window's decor view, which holds the layout only after it is set.
        ButterKnife.bind(this);

        initTitleView(viewTitle);

        //版本号
        QDBaseInfoHolder versionHolder = new QDBaseInfoHolder(viewVersion);
        versionHolder.ivItemIcon.setVisibility(View.GONE);
        versionHolder.ivItemLine.setVisibility(View.VISIBLE);
        versionHolder.ivItemArrow.setVisibility(View.GONE);
        versionHolder.ivItemLine.setVisibility(View.GONE);
        versionHolder.tvItemName.setText(strVersion);
        tvTitleName.setText(strTitle);

        try {
            PackageManager manager = getPackageManager();
            // Flag 0 requests only the basic PackageInfo, which already includes versionName.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            versionHolder.tvItemInfo.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
