/*
 * Full-screen image pager: initData reads the path list and start index from the intent extras. It
 * builds one PhotoView per page through an inline PagerAdapter, and tapping any image closes the
 * screen.
 */
package com.gartevik.ihold_zxztc.activity.global;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gavin.giframe.utils.GIImageUtil;

import java.util.ArrayList;

import cn.bluemobi.dylan.photoview.HackyViewPager;
import cn.bluemobi.dylan.photoview.library.PhotoView;

/**
 * 看大图：extras paths（图片地址）、position（先显示第几张）；点图片关闭
 */
public class ShowBigImgActivity extends BaseActivity {
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_show_big_img);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // No extras gives an empty list; a missing paths key gives null, which getCount treats as
        // zero pages.
        ArrayList<String> paths = bundle == null ? new ArrayList<>() : bundle.getStringArrayList("paths");
        HackyViewPager pager = findViewById(R.id.big_img_vp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Only called for positions below getCount, so paths is non-null here.
                PhotoView image = new PhotoView(activity);
                image.setOnPhotoTapListener((view, x, y) -> finish());
                GIImageUtil.loadImg(activity, image, paths.get(position), 0);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index has pages to land on; the pager clamps it, so
        // position 7 with 3 images shows the last one.
        pager.setCurrentItem(bundle == null ? 0 : bundle.getInt("position", 0));
    }
}
