/*
 * Shows a full-screen, swipeable gallery of images. initData reads an image-record list, a title
 * and a start index from the launching intent, and turns each record's path into a URL kept in
 * paths. setView then installs a pager adapter that builds each page on demand from those fields,
 * so initData must fill them before setView runs. Each page shows the image, the shared title, the
 * record's description and a page counter. Tapping the image or the close control finishes the
 * activity.
 */
package com.gartevik.ihold_zxztc.activity.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.bluemobi.dylan.photoview.HackyViewPager;
import cn.bluemobi.dylan.photoview.library.PhotoView;
import cn.bluemobi.dylan.photoview.library.PhotoViewAttacher;

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIImageUtil;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.NewsListBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 大图展示页
 */
public class ShowImgActivity extends BaseActivity {

    @BindView(id = R.id.big_img_vp)
    private HackyViewPager bigImgVp;
    @BindView(id = R.id.my_image)
    private ImageView imageView;

    private ArrayList<String> paths = new ArrayList();
    private int position;
    private String url;
    private String intStyle;
    private String strTitle = "";
    private List<NewsListBean.ImageInfo> objList;

    @Override
    public void setRootView() {
        setStatusBar(false, false);
        setContentView(R.layout.img_dialog);
    }

    @Override
    public void initData() {
        super.initData();
        // The extras must hold a serializable list under imgList; the loop below uses it without a
        // null check, so a missing list throws.
        Bundle bundle = getIntent().getExtras();
        bigImgVp = (HackyViewPager) findViewById(R.id.big_img_vp);
        objList = (List<NewsListBean.ImageInfo>) bundle.getSerializable("imgList");
        strTitle = bundle.getString("strTitle");
        // With no position extra the gallery opens on the first image.
        position = bundle.getInt("position", 0);
        // Clearing first keeps paths from holding duplicates if initData runs again.
        paths.clear();
        for (NewsListBean.ImageInfo imageInfo : objList) {
            // paths keeps the same order as objList, so one index picks both the URL and the
            // record's description in instantiateItem.
            paths.add(Utils.formatFileUrl(activity, imageInfo.getStrImagePath()));
        }
        setView();
    }


    public void setView() {
        bigImgVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from paths; objList is not checked, so the two lists must
                // stay the same length.
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own root view, because instantiateItem returns the
                // inflated view as the page object.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                if (object instanceof PhotoView) {
                    PhotoView imageObj = (PhotoView) object;
                    BitmapDrawable drawable = (BitmapDrawable) imageObj.getDrawable();
                    if (drawable != null) {
                        Bitmap bitmap = drawable.getBitmap();
                        if (null != bitmap) {
                            if (!bitmap.isRecycled()) {
                                // The view drops its drawable before the bitmap is recycled, so it
                                // never tries to draw a recycled bitmap.
                                imageObj.setImageResource(0);
                                bitmap.recycle();
                            }
                        }
                    }
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The layout is inflated without a parent and attached by hand at the end of this
                // method, which is what the pager expects.
                View convertView = LayoutInflater.from(activity).inflate(R.layout.item_vp_show_bigimg, null);
                final PhotoView image = (PhotoView) convertView.findViewById(R.id.flaw_img);
                // 点击图片关闭页面
                image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float v, float v1) {
                        finish();
                    }
                });
                image.setBackgroundColor(activity.getResources().getColor(R.color.black));

                MyVideoPlayer player = (MyVideoPlayer) convertView.findViewById(R.id.video_player);

                final TextView tvDes = (TextView) convertView.findViewById(R.id.tv_dec);
                TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);

                tvTitle.setText(strTitle);
                tvTitle.setVisibility(View.VISIBLE);
                tvDes.setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

                // The counter is 1-based: index 9 of 12 paths gives "10/12", and the span below
                // enlarges the two characters "10".
                SpannableString ss = new SpannableString(String.valueOf(position + 1) + "/" + paths.size());
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(30, true);
                // The span covers the current page number, drawn at 30dp; for "3/5" that is "3".
                ss.setSpan(ass, 0, String.valueOf(position + 1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) convertView.findViewById(R.id.tv_count)).setText(ss);
                // The index that selects the URL also selects the description, which relies on the
                // order kept in initData.
                tvDes.setText(objList.get(position).getStrImageDescription());
                GIImageUtil.loadImg(activity, image, paths.get(position), 0);
                // The layout also holds a video player, but this gallery only shows images, so the
                // player is hidden.
                player.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                container.addView(convertView);
                return convertView;
            }
        });
        // Opens the pager on the index passed in the intent, scrolling to it smoothly.
        bigImgVp.setCurrentItem(position, true);
    }
}
