/*
 * Edits one profile field chosen by the launching intent. onCreate reads the field key, display
 * name and current value from extras. onClick acts only on the title's right-hand button: it
 * validates the trimmed input, then sends a one-entry map through QDClient.updateSelfInfo. A
 * warning dialog stays up during the request and is dismissed in both callbacks. On success the
 * activity returns RESULT_OK with no data, so the caller has to refresh the value itself.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.gavin.giframe.widget.GIEditText;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改一项个人信息
 */
public class QDModifyInfoActivity extends QDBaseActivity {

    View viewTitle;
    GIEditText etInput;
    View view_place;
    String strSave;
    String strEmpty;
    String strEmailNotMatch;
    String strMobileNotMatch;
    String strModify;
    String strEmail;
    String strMobile;
    String strOphone;
    String strNotRename;
    String strModifySuffix;
    String strModifyTitle;

    /**
     * Holds the intent's "key" extra; it decides which format check applies and is the only map
     * key sent to the server.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        key = getIntent().getStringExtra("key");
        tvTitleName.setText(strModify + getIntent().getStringExtra("name"));
        tvTitleRight.setText(strSave);
        etInput.setText(getIntent().getStringExtra("value"));
    }

    /**
     * 输入框点击无动作；保存时校验邮箱、手机
     */
    void onClick(View v) {
        // Taps on any other view do nothing.
        if (v.getId() != R.id.tv_title_right) {
            return;
        }
        String value = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            QDUtil.showToast(context, strEmpty);
            return;
        }
        if ("email".equals(key) && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            QDUtil.showToast(context, strEmailNotMatch);
            return;
        }
        // A mobile number must be exactly 11 digits starting with 1, so "13800138000" passes and
        // "+8613800138000" fails. Keys other than "email" and "mobile" get only the empty check
        // above.
        if ("mobile".equals(key) && !value.matches("1\\d{10}")) {
            QDUtil.showToast(context, strMobileNotMatch);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        getWarningDailog().show();
        QDClient.getInstance().updateSelfInfo(map, new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                getWarningDailog().dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
                getWarningDailog().dismiss();
                QDUtil.showToast(context, msg);
            }
        });
    }
}
