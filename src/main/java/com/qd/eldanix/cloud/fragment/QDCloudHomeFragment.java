/*
 * Shows the cloud storage home screen with a personal entry and a company entry, and opens a
 * detail screen for whichever one is tapped. onCreateView binds the views and fills the title bar
 * and both entry labels from the string fields. onClick then swaps a detail fragment into the
 * cloud container and records that swap on the back stack.
 */
package com.qd.eldanix.cloud.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.eldanix.base.QDClient;
import com.qd.eldanix.R;

/**
 * 网盘首页：个人网盘、企业网盘
 */
public class QDCloudHomeFragment extends Fragment {

    View viewTitle;
    View viewPerson;
    View viewCompany;
    ImageView ivLine;
    String strPersonCloud;
    String strCompanyCloud;
    String strTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_home, container, false);
        ButterKnife.bind(this, view);
        ((TextView) viewTitle.findViewById(R.id.tv_title_name)).setText(strTitle);
        // The back button finishes the whole host activity rather than popping the fragment stack.
        viewTitle.findViewById(R.id.tv_title_back).setOnClickListener(v -> requireActivity().finish());
        ((TextView) viewPerson.findViewById(R.id.tv_item_name)).setText(strPersonCloud);
        ((TextView) viewCompany.findViewById(R.id.tv_item_name)).setText(strCompanyCloud);
        return view;
    }

    void onClick(View v) {
        // Any clicked view other than the personal entry is handled as the company entry.
        boolean person = v.getId() == R.id.view_cloud_person;
        // 个人网盘以登录用户为根，企业网盘以 company 为根
        String rootId = person ? QDClient.getInstance().getLoginInfo().getUserID() : "company";
        // Because of addToBackStack(null), pressing back undoes this replacement instead of
        // leaving the screen.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_cloud_container, QDCloudDetailFragment.newInstance(rootId, person ? strPersonCloud : strCompanyCloud))
                .addToBackStack(null)
                .commit();
    }
}
