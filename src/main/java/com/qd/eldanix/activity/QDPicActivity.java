/*
 * Full-screen image viewer. Paths come from the "selectedPhotos" extra and are shown in a
 * ViewPager that opens at the "position" extra. imagePager is also used by QDPicShowActivity. When
 * "isHaveLongClick" is true, a long press offers to copy the current page's file into the public
 * Pictures directory.
 */
package com.qd.eldanix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：左右滑动，长按保存
 */
public class QDPicActivity extends QDBaseActivity {

    ViewPager viewPager;
    String strSaveAlbum;
    String strQrCode;
    String strSaveSuccess;
    String strSaveFailed;

    private ArrayList<String> photos;

    /**
     * Each page's view is also its key object, so isViewFromObject compares identity. A null
     * longClick leaves pages without a long-press handler.
     */
    static PagerAdapter imagePager(final Context context, final List<String> paths, final View.OnLongClickListener longClick) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is created for every page, loaded by Glide and removed again
                // in destroyItem.
                ImageView image = new ImageView(context);
                Glide.with(context).load(paths.get(position)).into(image);
                if (longClick != null) {
                    image.setOnLongClickListener(longClick);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic);
        ButterKnife.bind(this);
        photos = getIntent().getStringArrayListExtra("selectedPhotos");
        // A missing extra gives an empty pager instead of a null list.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        boolean longClick = getIntent().getBooleanExtra("isHaveLongClick", false);
        viewPager.setAdapter(imagePager(context, photos, longClick ? v -> {
            new AlertDialog.Builder(context).setItems(new String[]{strSaveAlbum}, (d, which) -> save()).show();
            // Returning true consumes the long press.
            return true;
        } : null));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /**
     * 保存到相册目录
     */
    private void save() {
        // Saves the page that is current when the menu item is chosen. The path is used as a local
        // file.
        File src = new File(photos.get(viewPager.getCurrentItem()));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            // The result of mkdirs is not checked; if the directory is unusable, the copy below
            // throws and is caught.
            dir.mkdirs();
            File dest = new File(dir, src.getName());
            // On a name clash the current time in milliseconds is prefixed, so "a.jpg" becomes
            // "<millis>_a.jpg". Files.copy without options throws if that target also exists.
            if (dest.exists()) {
                dest = new File(dir, System.currentTimeMillis() + "_" + src.getName());
            }
            Files.copy(src.toPath(), dest.toPath());
            QDUtil.showToast(context, strSaveSuccess);
        } catch (IOException | RuntimeException e) {
            QDUtil.showToast(context, strSaveFailed);
        }
    }
}
