/*
 * Collects a group name and an optional avatar, then opens the contact picker in selection mode to
 * choose members and creates the group. The avatar path comes back under REQUEST_ICON, and the
 * member ids come back under REQUEST_MEMBER and start createGroup. When an avatar was picked it is
 * uploaded first and its server path goes into the creation call; otherwise an empty avatar is
 * sent. On success the new group chat opens and this screen closes.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.ButterKnife;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.model.gd.QDFileModel;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建群：群名、头像，下一步选成员
 */
public class QDCreateGroupActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    EditText etInput;
    Button btnNext;
    String strTitle;
    String strWarning;
    String strHint;
    String strLoading;
    String strEmptyMember;
    String strCreateGroupError;
    String strUploadError;
    String strNetworkError;

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    static final int REQUEST_ICON = 1;
    static final int REQUEST_MEMBER = 2;

    /**
     * Local path of the chosen avatar; empty means none, which skips the upload.
     */
    private String icon = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        etInput.setHint(strHint);
    }

    void OnClick(View v) {
        if (v.getId() == R.id.iv_cg_icon) {
            startActivityForResult(new Intent(context, QDGroupIconActivity.class), REQUEST_ICON);
            return;
        }
        // Any click other than the icon needs a non-blank name before members are picked; names
        // made only of spaces are rejected.
        if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
            QDUtil.showToast(context, strWarning);
            return;
        }
        Intent intent = new Intent(context, QDContactActivity.class);
        // Forces the contact screen into selection mode, so it returns userIds instead of opening
        // user details.
        intent.putExtra("select", true);
        startActivityForResult(intent, REQUEST_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the state unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ICON) {
            icon = data.getStringExtra("icon");
            ivIcon.setImageBitmap(BitmapFactory.decodeFile(icon));
        } else if (requestCode == REQUEST_MEMBER) {
            List<String> ids = data.getStringArrayListExtra("userIds");
            // Confirming with nobody chosen stops here with a toast and sends no request.
            if (ids == null || ids.isEmpty()) {
                QDUtil.showToast(context, strEmptyMember);
                return;
            }
            createGroup(ids);
        }
    }

    /**
     * 选了头像先上传，再建群
     */
    private void createGroup(List<String> ids) {
        // The dialog shown here is dismissed on the upload failure, on the creation error and on
        // success.
        getWarningDailog().show();
        if (TextUtils.isEmpty(icon)) {
            createGroup(ids, "");
            return;
        }
        QDClient.getInstance().uploadFile(new File(icon), "avatar", new QDFileCallBack<QDFileModel>() {
            @Override
            public void onUploadSuccess(QDFileModel model) {
                // The upload result is moved to the UI thread before the creation call continues.
                runOnUiThread(() -> createGroup(ids, model.getPath()));
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                runOnUiThread(() -> {
                    getWarningDailog().dismiss();
                    QDUtil.showToast(context, strUploadError);
                });
            }
        });
    }

    /**
     * 建群：群名、成员（不含自己，服务器把创建者设为群主）、头像地址
     */
    private void createGroup(List<String> ids, String avatar) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", etInput.getText().toString().trim());
        params.put("owner", QDLanderInfo.getInstance().getId());
        // Member ids go as one comma-joined string; for example u1 and u2 become "u1,u2".
        params.put("users", TextUtils.join(",", ids));
        params.put("avatar", avatar);
        QDClient.getInstance().createGroup(params, new QDResultCallBack() {
            @Override
            public void onSuccess(Object groupId) {
                getWarningDailog().dismiss();
                Intent intent = new Intent(context, QDGroupChatActivity.class);
                // The result is turned into a string to serve as the chat id.
                intent.putExtra("chatId", String.valueOf(groupId));
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                getWarningDailog().dismiss();
                QDUtil.showToast(context, strCreateGroupError);
            }
        });
    }
}
