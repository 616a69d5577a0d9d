/*
 * Screen that confirms a login started by scanning a code. The scanned text arrives as the
 * "CheckCode" intent extra. The submit button parses a session id, an optional server sign number
 * and a server host from it, and stores the host. It sends these, with the saved user identity, to
 * the scan-login API. Cancelling or a successful reply closes the screen.
 */
package com.gartevik.ihold_zxztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIUtil;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;

import java.util.HashMap;

//确认登录
public class ConfirmLoginActivity extends BaseActivity {
    @BindView(id = R.id.tv_no, click = true)
    private TextView tvCancel;
    @BindView(id = R.id.btn_submit, click = true)
    private Button btnSubmit;
    private String checkCode;//扫码的结果

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_confirm_login);
    }

    @Override
    public void initData() {
        super.initData();
        // Any successful reply closes the progress dialog opened in confirmLogin and ends the
        // screen.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object obj, int iType) {
                prgDialog.closePrgDialog();
                finish();
            }
        };
        initView();
    }

    @Override
    public void initView() {
        // confirmLogin parses this value, so it must be set before the submit button is pressed.
        checkCode = getIntent().getStringExtra("CheckCode");
        GILogUtil.e(checkCode);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_no:
                finish();
                break;
            case R.id.btn_submit:
                confirmLogin();
                break;
        }
    }

    private void confirmLogin() {
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        String sessionId = GIUtil.getValueByName(checkCode, "sessionId");
        String strSsoServer = "";
        if (checkCode.contains("ahzx-idm"))
            strSsoServer = checkCode.split("ahzx-idm")[0];
        String serverSignNo = "";
        // Stays empty when the key is absent, so the request still carries the parameter.
        if (checkCode.contains("serverSignNo"))
            serverSignNo = GIUtil.getValueByName(checkCode, "serverSignNo");
        if (!strSsoServer.isEmpty())
            GISharedPreUtil.setValue(activity, "strSsoServer", "http://" + strSsoServer);//将扫码后的服务器地址赋值给strSsoServer
        GILogUtil.e(sessionId);
        textParamMap.put("sessionId", sessionId);
        textParamMap.put("strLoginUserId", GISharedPreUtil.getString(activity, "strLoginUserId"));
        // The stored integer role is sent as text by appending an empty string.
        textParamMap.put("intUserRole", GISharedPreUtil.getInt(activity, "intUserRole") + "");
        textParamMap.put("serverSignNo", serverSignNo);
        textParamMap.put("strLoginRootId", GISharedPreUtil.getString(activity, "strLoginRootId"));
        // Request type 0; its reply reaches the callback set in initData.
        doRequestNormal(ApiManager.getInstance().loginByAppSweepCode(textParamMap), 0);
    }
}
