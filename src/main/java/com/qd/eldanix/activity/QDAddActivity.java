/*
 * Screen offering to add the user whose id arrives in the "userId" extra as either a contact or a
 * customer. onCreate reads that id and sets the title. onClick either turns down the customer
 * option with a toast or asks the client to add a contact, and it closes the screen only when that
 * request succeeds.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;

/**
 * 添加：联系人或客户
 */
public class QDAddActivity extends QDBaseActivity {

    View viewTitle;
    TextView tvAddLink;
    TextView tvAddCustomer;
    String strAddSuccess;
    String strAddFailed;
    String strBanCustomer;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.add_title);
        userId = getIntent().getStringExtra("userId");
    }

    void onClick(View v) {
        // The customer option sends no request; it only shows the ban message and keeps the screen
        // open.
        if (v.getId() == R.id.tv_add_customer) {
            QDUtil.showToast(context, strBanCustomer);
            return;
        }
        QDUser user = QDUserHelper.getUserById(userId);
        // A user who is missing from the local store is sent with an empty name rather than null.
        QDClient.getInstance().addLinkman(userId, user == null ? "" : user.getName(), new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                QDUtil.showToast(context, strAddSuccess);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open, so the user can tap again.
                QDUtil.showToast(context, strAddFailed);
            }
        });
    }
}
