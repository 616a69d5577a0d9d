/*
 * Keeps the company, name, department and mobile text views and the icon of a card view; the
 * constructor binds them by id through ButterKnife, which fails unless the view has all five ids.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDCardInfoHolder {

    @BindView(R.id.tv_self_company)
    public TextView itemCompany;
    @BindView(R.id.tv_self_name)
    public TextView itemName;
    @BindView(R.id.tv_self_dept)
    public TextView itemDept;
    @BindView(R.id.tv_self_mobile)
    public TextView itemMobile;
    @BindView(R.id.iv_self_icon)
    public ImageView itemIcon;

    public QDCardInfoHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
