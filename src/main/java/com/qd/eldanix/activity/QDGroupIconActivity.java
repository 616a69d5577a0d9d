/*
 * Lets the user pick a group icon from the camera or from the app's photo picker, previews it, and
 * returns its file path as "icon" with RESULT_OK on confirm. The confirm button stays disabled
 * until a source has produced a path. A camera result is first written as a PNG into the image
 * directory. Later picks replace the earlier path, while cancelled or empty results keep it.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDStorePath;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 选群头像：拍照或相册，确定后带回图片路径
 */
public class QDGroupIconActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    GridView lvList;
    Button btnSure;
    String strCamera;
    String strAlbum;
    String strTitle;

    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_icon);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        // Row 0 is the camera and row 1 the album, the order OnItemClick relies on.
        lvList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{strCamera, strAlbum}));
        btnSure.setEnabled(false);
    }

    void OnItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the
            // "data" extra, which is what onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            // Every position other than 0 opens the album picker.
            startActivityForResult(new Intent(context, QDSelectPhotoActivity.class), REQUEST_ALBUM);
        }
    }

    /**
     * 拍照的图存进图片目录；相册取第一张
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, returns early and keeps any earlier path and
        // preview.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> photos = data.getStringArrayListExtra("selectedPhotos");
        // The camera branch runs only when the "data" extra really is a Bitmap; otherwise control
        // falls through to the album check.
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = new File(QDStorePath.IMG_PATH, "group_icon_" + System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                QDUtil.showToast(context, getString(R.string.save_failed));
                return;
            }
            // path is set only after the PNG was written, so a write failure keeps the previous
            // choice.
            path = file.getPath();
        } else if (requestCode == REQUEST_ALBUM && photos != null && !photos.isEmpty()) {
            // Only the first selected photo is used.
            path = photos.get(0);
        } else {
            return;
        }
        ivIcon.setImageBitmap(BitmapFactory.decodeFile(path));
        btnSure.setEnabled(true);
    }

    void onClick() {
        // Guards against confirming before any image was chosen.
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("icon", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
