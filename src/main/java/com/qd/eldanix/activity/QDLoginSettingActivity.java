/*
 * Edits the IM server host and port kept in shared preferences under strImHost and intImPort, and
 * prefills both fields from the stored values. The save button stays disabled until both fields
 * hold text, and the click handler checks the port range before writing.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import butterknife.ButterKnife;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;
import com.qd.eldanix.view.QDXEditText;

/**
 * IM 服务器设置
 */
public class QDLoginSettingActivity extends QDBaseActivity {

    View viewTitle;
    QDXEditText etServer;
    QDXEditText etPort;
    Button btnSave;
    String strTitle;
    String strSave;
    String strServerIpEmpty;
    String strServerPortEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_setting);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        btnSave.setText(strSave);
        etServer.setText(GISharedPreUtil.getString(this, "strImHost"));
        int port = GISharedPreUtil.getInt(this, "intImPort");
        // A stored port of 0 or less shows as an empty field rather than a number.
        etPort.setText(port > 0 ? String.valueOf(port) : "");
    }

    void onServerTextChanged(CharSequence s, int start, int before, int count) {
        // Each listener checks the changed field through s and the other field directly, so save
        // is enabled only when both fields are non-empty.
        btnSave.setEnabled(s.length() > 0 && etPort.length() > 0);
    }

    void onTextChanged(CharSequence s, int start, int before, int count) {
        btnSave.setEnabled(s.length() > 0 && etServer.length() > 0);
    }

    /**
     * 保存 IM 服务器地址与端口，登录时读取
     */
    void onClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
            return;
        }
        String server = etServer.getText().toString().trim();
        String port = etPort.getText().toString().trim();
        if (TextUtils.isEmpty(server)) {
            QDUtil.showToast(context, strServerIpEmpty);
            return;
        }
        // The five-digit length check runs before parseInt, so a long digit string such as
        // 9999999999 is refused instead of overflowing int and throwing. A value such as 70000
        // passes the length check but fails the 65535 bound.
        if (TextUtils.isEmpty(port) || !TextUtils.isDigitsOnly(port) || port.length() > 5
                || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535) {
            QDUtil.showToast(context, strServerPortEmpty);
            return;
        }
        GISharedPreUtil.setValue(this, "strImHost", server);
        GISharedPreUtil.setValue(this, "intImPort", Integer.parseInt(port));
        finish();
    }
}
