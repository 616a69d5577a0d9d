/*
 * Runs a check-in. It takes the device's freshest last-known location, lets the user pick
 * receivers from all other local users, and accepts a remark of up to MAX_REMARK characters and an
 * optional photo. The check-in then goes as a location message to each receiver. location,
 * receivers and photo are the shared state: locate fills the first, selectReceivers the second,
 * and onActivityResult or the delete button the third; sign reads all three. With a photo, sign
 * uploads it first and send packs location and picture into one BTF file message.
 */
package com.qd.eldanix.sign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.baidu.mapapi.map.MapView;
import com.eldanix.base.QDClient;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.model.gd.QDFileModel;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDDateUtil;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 签到：定位、接收人、备注、照片
 */
public class QDSignActivity extends QDBaseActivity {

    View viewTile;
    TextView tvTime;
    TextView tvLocation;
    MapView mapView;
    TextView tvSelectUser;
    ImageView ivAddUser;
    EditText etRemark;
    TextView tvLimit;
    FrameLayout flLayout;
    ImageView ivPic;
    ImageView ivDel;
    ImageView ivPhoto;
    LinearLayout llSignLayout;
    TextView tvSign;
    TextView tvSignTime;
    String strTitle;
    String strSign;
    String strLocationing;
    String strCamera;
    String strAlbum;

    /**
     * Request codes that tell onActivityResult whether a Bitmap thumbnail or a content URI came
     * back.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Remark cap, enforced by the input filter and shown in the counter text.
     */
    private static final int MAX_REMARK = 100;

    /** 经度;纬度;地址，定位前为空 */
    private String location;
    /**
     * The chosen users, rebuilt on each confirmed selection dialog; sign refuses to run while this
     * list is empty.
     */
    private final List<QDUser> receivers = new ArrayList<>();
    /** 拍下或选好的照片，签到时上传，随位置一起发出 */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initTitleView(viewTile);
        tvTitleName.setText(strTitle);
        tvTitleRight.setText(R.string.sign_self);
        // Date and time are read when the screen starts; the time label is updated again only
        // after a fully successful check-in.
        String now = QDDateUtil.longToString(System.currentTimeMillis(), "HH:mm");
        tvTime.setText(QDDateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"));
        tvSign.setText(strSign);
        tvSignTime.setText(now);
        tvSelectUser.setText(R.string.sign_no_receiver);
        tvLimit.setText("0/" + MAX_REMARK);
        flLayout.setVisibility(View.GONE);
        // The filter stops input past MAX_REMARK, and the watcher redraws the counter after each
        // edit, for example 37/100.
        etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_REMARK)});
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLimit.setText(s.length() + "/" + MAX_REMARK);
            }
        });
        // Locates once at start; tapping the location text or the map tries again.
        locate();
    }

    /** 取系统最近一次定位；地址取不到时用经纬度 */
    void locate() {
        // If no fix is found or permission is missing, the locating text stays and any earlier
        // location value is kept.
        tvLocation.setText(strLocationing);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            // Only enabled providers are asked, and the fix with the latest timestamp wins.
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the call throws, and the screen keeps showing the
            // locating text.
            return;
        }
        if (last == null) {
            return;
        }
        // The fallback text is latitude,longitude with six decimals, for example
        // 1.500000,2.250000.
        String address = String.format(Locale.CHINA, "%.6f,%.6f", last.getLatitude(), last.getLongitude());
        try {
            // Asks for one address; a failure, an empty result or a null first line leaves the
            // coordinate text.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                address = list.get(0).getAddressLine(0);
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // The stored string puts longitude first, although the shown fallback is latitude first:
        // lon 2.25 and lat 1.5 with no address give 2.25;1.5;1.500000,2.250000.
        location = last.getLongitude() + ";" + last.getLatitude() + ";" + address;
        tvLocation.setText(address);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_lr_location || id == R.id.view_map) {
            locate();
        } else if (id == R.id.tv_lr_select || id == R.id.iv_lr_img) {
            selectReceivers();
        } else if (id == R.id.iv_lr_photo || id == R.id.iv_rl_img) {
            new AlertDialog.Builder(context).setItems(new String[]{strCamera, strAlbum}, (d, which) -> {
                if (which == 0) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
                }
            }).show();
        } else if (id == R.id.iv_rl_del) {
            // Clears the preview and the pending file, so the next check-in is sent without a
            // picture.
            ivPic.setImageDrawable(null);
            photo = null;
            flLayout.setVisibility(View.GONE);
        } else if (id == R.id.rl_sign) {
            sign();
        } else if (id == R.id.tv_title_right) {
            startActivity(new Intent(context, QDSignListActivity.class));
        }
    }

    private void selectReceivers() {
        final List<QDUser> users = new ArrayList<>();
        // The logged-in user is left out of the choices, matched by id.
        String self = QDClient.getInstance().getLoginInfo().getUserID();
        for (QDUser user : QDUserHelper.getAllUser()) {
            if (!user.getId().equals(self)) {
                users.add(user);
            }
        }
        String[] names = new String[users.size()];
        final boolean[] checked = new boolean[users.size()];
        for (int i = 0; i < users.size(); i++) {
            names[i] = users.get(i).getName();
            // Pre-checks the users already chosen, using List.contains and so QDUser equality.
            checked[i] = receivers.contains(users.get(i));
        }
        // The listener writes into checked, and only the positive button copies it into receivers,
        // so cancelling keeps the previous choice.
        new AlertDialog.Builder(context).setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.im_sure, (d, w) -> {
                    receivers.clear();
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < users.size(); i++) {
                        if (checked[i]) {
                            receivers.add(users.get(i));
                            // Names are joined with 、 so A and C give A、C; choosing nobody
                            // restores the no-receiver text.
                            text.append(text.length() == 0 ? "" : "、").append(users.get(i).getName());
                        }
                    }
                    tvSelectUser.setText(text.length() == 0 ? getString(R.string.sign_no_receiver) : text.toString());
                }).setNegativeButton(R.string.im_cancel, null).show();
    }

    /** 签到以位置消息发给每个接收人，备注作为位置内容的第四段；有照片时先上传，照片随位置放进同一条消息 */
    private void sign() {
        // location is null until a fix succeeds; the locating text is reused as the prompt.
        if (location == null) {
            QDUtil.showToast(context, strLocationing);
            return;
        }
        if (receivers.isEmpty()) {
            QDUtil.showToast(context, getString(R.string.sign_no_receiver));
            return;
        }
        // Semicolons in the remark become spaces so it stays a single fourth field: location
        // 2.25;1.5;X with remark a;b gives 2.25;1.5;X;a b.
        final String content = location + ";" + etRemark.getText().toString().replace(";", " ");
        // Disabled against repeat taps; only the failure paths enable it again, so it stays
        // disabled after a full success.
        llSignLayout.setEnabled(false);
        // Kept in a final local so the upload callback describes the file that was uploaded, even
        // if photo is replaced or cleared in the meantime.
        final File file = photo;
        if (file == null) {
            send(content, null, null);
            return;
        }
        QDClient.getInstance().uploadFile(file, "sign", new QDFileCallBack<QDFileModel>() {
            @Override
            public void onUploadSuccess(QDFileModel model) {
                // When the returned path begins with the web file server address, it is split into
                // that server and the remainder: host H and path H/a.jpg give H and /a.jpg.
                // Otherwise the server is empty and the full path is kept.
                String host = QDUtil.getWebFileServer();
                String path = model.getPath() == null ? "" : model.getPath();
                boolean onHost = !host.isEmpty() && path.startsWith(host);
                send(content, file, new IMBTFFile(file.getName(), file.length(), "image", "", onHost ? host : "",
                        "", onHost ? path.substring(host.length()) : path, "", ""));
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                llSignLayout.setEnabled(true);
                QDUtil.showToast(context, errorMsg);
            }
        });
    }

    private void send(String content, File file, IMBTFFile picture) {
        // A one-element array lets the callbacks decrement a shared count; with three receivers,
        // the done text appears on the third success.
        final int[] left = {receivers.size()};
        for (QDUser user : receivers) {
            QDResultCallBack callBack = new QDResultCallBack() {
                @Override
                public void onSuccess(Object result) {
                    if (--left[0] == 0) {
                        tvSign.setText(R.string.sign_done);
                        tvSignTime.setText(QDDateUtil.longToString(System.currentTimeMillis(), "HH:mm"));
                    }
                }

                @Override
                public void onError(String msg) {
                    // Each failing receiver re-enables the row and shows its own toast; messages
                    // already sent to other receivers are not undone.
                    llSignLayout.setEnabled(true);
                    QDUtil.showToast(context, msg);
                }
            };
            if (picture == null) {
                // Without a picture, the content string goes as an ordinary location message.
                QDClient.getInstance().sendLocationMessage(user, content, callBack);
                continue;
            }
            // A new BTF set is built for each receiver, holding the location first and then the
            // picture.
            IMBTFManager manager = new IMBTFManager();
            manager.addItem(new IMBTFLoc(content));
            manager.addItem(picture);
            // The file message is created first, then its content is replaced by the BTF XML and
            // saved through QDMessageHelper before sending.
            QDMessage message = QDClient.getInstance().createFileMessage(file, user, "[位置]", "location");
            message.setContent(manager.toBTFXml());
            QDMessageHelper.updateMessage(message);
            QDClient.getInstance().sendMessage(user, message, callBack);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The camera intent, sent without an output URI, returns a thumbnail Bitmap in the data
        // extra.
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            ivPic.setImageBitmap((Bitmap) data.getExtras().get("data"));
        } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            ivPic.setImageURI(data.getData());
        } else {
            // Any other combination leaves the current photo untouched.
            return;
        }
        flLayout.setVisibility(View.VISIBLE);
        // Each pick gets a new cache file, named by the current time in milliseconds.
        photo = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // Camera thumbnails are compressed to JPEG at quality 90; album picks are copied byte
            // for byte.
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    in.transferTo(out);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any write failure drops the photo and hides the preview. This includes a null stream
            // from the resolver, which fails with a RuntimeException.
            photo = null;
            ivPic.setImageDrawable(null);
            flLayout.setVisibility(View.GONE);
        }
    }
}
