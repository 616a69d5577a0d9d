/*
 * Changes the login password. save checks the three fields in a fixed order and shows only the
 * first failing message, then calls QDClient.modifyPwd. Success is not handled in the result
 * callback. Instead, the activity registers itself with QDLoginOutCallBackManager in onCreate,
 * unregisters in onDestroy, and closes when onModifyPwd fires. Any error from modifyPwd is shown
 * as the wrong-old-password message.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDLoginOutCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.manager.listener.QDLoginOutCallBackManager;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;

/**
 * 修改密码
 */
public class QDModifyPasswordActivity extends QDBaseActivity implements QDLoginOutCallBack {

    View viewTile;
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etConfirmPwd;
    String strSure;
    String strTitle;
    String strEmptyOld;
    String strEmptyNew;
    String strEmptyConfirm;
    String strNotContainChinese;
    String strNotRight;
    String strErrorOld;
    String strSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        initTitleView(viewTile);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(strSure);
        // The right-hand title button is the only trigger for save.
        tvTitleRight.setOnClickListener(v -> save());
        QDLoginOutCallBackManager.getInstance().addCallBack(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the manager from calling back into an
        // activity that is being torn down.
        QDLoginOutCallBackManager.getInstance().removeCallBack(this);
        super.onDestroy();
    }

    /**
     * 修改成功由登出回调告知
     */
    @Override
    public void onModifyPwd() {
        QDUtil.showToast(context, strSuccess);
        finish();
    }

    @Override
    public void loginOut() {
    }

    @Override
    public void onForceOut(int reason) {
    }

    private void save() {
        // Passwords are not trimmed, so leading or trailing spaces count as characters.
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirm = etConfirmPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            QDUtil.showToast(context, strEmptyOld);
        } else if (TextUtils.isEmpty(newPwd)) {
            QDUtil.showToast(context, strEmptyNew);
        } else if (TextUtils.isEmpty(confirm)) {
            QDUtil.showToast(context, strEmptyConfirm);
        } else if (!newPwd.matches("[\\x00-\\x7F]*")) {
            QDUtil.showToast(context, strNotContainChinese);
        } else if (!newPwd.equals(confirm)) {
            QDUtil.showToast(context, strNotRight);
        } else {
            QDClient.getInstance().modifyPwd(oldPwd, newPwd, new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onError(String msg) {
                    // The toast is posted with runOnUiThread so it shows even if the callback runs
                    // off the main thread. The server's msg text is not displayed.
                    runOnUiThread(() -> QDUtil.showToast(context, strErrorOld));
                }
            });
        }
    }
}
