/*
 * Shows the signed-in user's own profile as labelled rows and lets the job, sex, birthday, phones,
 * email and avatar be changed. onResume calls showSelf, which re-reads the profile from
 * QDLanderInfo and redraws every row, so a value edited in QDModifyInfoActivity appears on return.
 * Sex and birthday are sent straight away through update, which posts a one-field map with
 * QDClient and redraws on success. A new avatar goes from the photo picker result through
 * uploadFile, and the returned path is then written with update("avatar", ...) on the UI thread.
 */
package com.qd.eldanix.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.model.gd.QDFileModel;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.holder.QDBaseInfoHolder;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的资料：职位、性别、生日、电话、邮箱可改
 */
public class QDSelfDetailActivity extends QDBaseActivity {

    View viewTitle;
    RelativeLayout rlSelfLayout;
    ImageView ivSelfIcon;
    ImageView ivSelfArrow;
    View viewJob;
    View viewName;
    View viewSex;
    View viewBirthday;
    View viewScanCode;
    View viewDept;
    View viewMobile;
    View viewOphone;
    View viewEmail;
    String strTitle;
    String strJob;
    String strName;
    String strSex;
    String strBirthday;
    String strQrcode;
    String strDept;
    String strMobile;
    String strOphone;
    String strEmail;
    String strCamera;
    String strAlbum;
    String strMale;
    String strFemale;
    String strAceProperty;
    String strAceJob;
    String strAceIcon;
    String strUploadPicError;
    String strModifyError;

    /**
     * Only REQUEST_ICON results are acted on in onActivityResult; after a REQUEST_MODIFY screen
     * closes, the new value shows because onResume redraws.
     */
    static final int REQUEST_MODIFY = 1;
    static final int REQUEST_ICON = 2;

    /**
     * The profile last drawn by showSelf; the click handlers read their current values from it, so
     * it must be set before any click, which onResume ensures.
     */
    private QDUser self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSelf();
    }

    private void showSelf() {
        // If no profile is stored yet, an empty user holding only the login id is drawn, so the
        // getters below are never called on a null object.
        self = QDLanderInfo.getInstance().getSelf();
        if (self == null) {
            self = new QDUser();
            self.setId(QDLanderInfo.getInstance().getId());
        }
        if (!TextUtils.isEmpty(self.getPic())) {
            Glide.with(this).load(QDUtil.fileUrl(self.getPic())).into(ivSelfIcon);
        }
        row(viewName, strName, self.getName(), false);
        row(viewJob, strJob, self.getJob(), true);
        // Sex code 1 shows the male label, 2 the female label, and any other code an empty value.
        row(viewSex, strSex, self.getSex() == 1 ? strMale : self.getSex() == 2 ? strFemale : "", true);
        row(viewBirthday, strBirthday, self.getBirthday(), true);
        // The QR code row has no value text, only the arrow that leads to its screen.
        row(viewScanCode, strQrcode, "", true);
        row(viewDept, strDept, self.getDeptName(), false);
        row(viewMobile, strMobile, self.getMobile(), true);
        row(viewOphone, strOphone, self.getOphone(), true);
        row(viewEmail, strEmail, self.getEmail(), true);
    }

    /**
     * The arrow marks an editable row; INVISIBLE rather than GONE keeps the arrow's space, so
     * values on fixed rows line up with the editable ones.
     */
    private void row(View view, String name, String info, boolean arrow) {
        QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        holder.tvItemInfo.setText(info);
        holder.ivItemIcon.setVisibility(View.GONE);
        holder.ivItemArrow.setVisibility(arrow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sends one field under the given key; on success the whole screen is redrawn from
     * QDLanderInfo, and on error only a toast is shown and the old values stay.
     */
    private void update(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        QDClient.getInstance().updateSelfInfo(map, new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                showSelf();
            }

            @Override
            public void onError(String msg) {
                QDUtil.showToast(context, strModifyError);
            }
        });
    }

    /**
     * Opens the edit screen with the server key, the row label and the current value as extras.
     */
    private void modify(String key, String name, String value) {
        Intent intent = new Intent(context, QDModifyInfoActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("name", name);
        intent.putExtra("value", value);
        startActivityForResult(intent, REQUEST_MODIFY);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_self_job) {
            // The job row is sent under the key "title", not "job".
            modify("title", strJob, self.getJob());
        } else if (id == R.id.view_self_mobile) {
            modify("mobile", strMobile, self.getMobile());
        } else if (id == R.id.view_self_ophone) {
            modify("ophone", strOphone, self.getOphone());
        } else if (id == R.id.view_self_email) {
            modify("email", strEmail, self.getEmail());
        } else if (id == R.id.view_self_sex) {
            // which is 0 for the first item and 1 for the second, so adding 1 gives the codes 1
            // (male) and 2 (female) that showSelf reads back.
            new AlertDialog.Builder(context).setItems(new String[]{strMale, strFemale},
                    (d, which) -> update("sex", String.valueOf(which + 1))).show();
        } else if (id == R.id.view_self_birthday) {
            Calendar c = Calendar.getInstance();
            // The picker's month is 0-based, so month index 0 is written as "01"; day 7 becomes
            // "07". Locale.ROOT keeps ASCII digits whatever the device language.
            new DatePickerDialog(context, (view, y, m, day) -> update("birthday", String.format(Locale.ROOT, "%04d-%02d-%02d", y, m + 1, day)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
        } else if (id == R.id.view_self_scan_code) {
            Intent intent = new Intent(context, QDWarningActivity.class);
            intent.putExtra("modifyInfo", self.getAccount());
            startActivity(intent);
        } else if (id == R.id.rl_self_info_layout) {
            startActivityForResult(new Intent(context, QDSelectPhotoActivity.class), REQUEST_ICON);
        }
    }

    /**
     * 新头像：先上传图片，再把地址写进资料
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every other request, a cancelled pick, and a result without data.
        if (requestCode != REQUEST_ICON || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> photos = data.getStringArrayListExtra("selectedPhotos");
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Only the first selected photo is uploaded, with the file type "avatar".
        QDClient.getInstance().uploadFile(new File(photos.get(0)), "avatar", new QDFileCallBack<QDFileModel>() {
            @Override
            public void onUploadSuccess(QDFileModel model) {
                // Both callbacks post to the UI thread, because update and the toast touch views
                // and the upload callback may arrive on another thread.
                runOnUiThread(() -> update("avatar", model.getPath()));
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                runOnUiThread(() -> QDUtil.showToast(context, strUploadPicError));
            }
        });
    }
}
