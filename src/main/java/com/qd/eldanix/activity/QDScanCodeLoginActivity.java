/*
 * Confirms a desktop login after a QR scan: the scanned content arrives as the webHost extra and
 * is sent through QDClient together with the logged-in user's id. The login button stays disabled
 * while the request runs and is re-enabled, with a toast, on failure; success closes the screen.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.util.QDUtil;

/**
 * 扫码登录电脑端
 */
public class QDScanCodeLoginActivity extends QDBaseActivity {

    View viewTitle;
    Button btnLogin;
    TextView tvCancel;
    String strLoginError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_login);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(R.string.sweep_login_title);
    }

    /**
     * 确认电脑端登录：webHost 为二维码内容
     */
    void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_login) {
            finish();
            return;
        }
        // Disabled first so that repeated taps cannot send a second login request while one is
        // pending.
        btnLogin.setEnabled(false);
        QDClient.getInstance().loginToPC(getIntent().getStringExtra("webHost"), QDLanderInfo.getInstance().getId(), new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                finish();
            }

            @Override
            public void onError(String msg) {
                // Widget changes are posted through runOnUiThread, so they run on the main thread
                // whatever thread delivers the error.
                runOnUiThread(() -> {
                    btnLogin.setEnabled(true);
                    QDUtil.showToast(context, strLoginError);
                });
            }
        });
    }
}
