/*
 * Binds a mixed list into a RecyclerView, choosing the row layout from each bean's item type: type
 * 1 rows are unit groups (UnitListBean) shown as a titled horizontal nested list, and every other
 * type is treated as a news item (NewsListBean.NewsBean). convert casts the item according to the
 * holder's view type, so each bean's type must match its class. For news rows, convert first hides
 * every optional region, because holders are recycled. It then shows the video, single-image,
 * three-image, thematic-banner or text-only layout, based on strFileType, the image list size,
 * intGalleryType and, when the image list is null, curType. The context field supplies resources,
 * screen width and image loading for every branch.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.activity.hot.UnitListActivity;
import com.gartevik.ihold_zxztc.bean.BaseTypeBean;
import com.gartevik.ihold_zxztc.bean.NewsListBean;
import com.gartevik.ihold_zxztc.bean.UnitListBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MyVideoPlayer;
import com.gartevik.ihold_zxztc.view.jzvd.JZMediaAliyun;

import java.util.ArrayList;

/**
 * 新闻列表adapter
 */
public class News_RVAdapter extends BaseMultiItemQuickAdapter<BaseTypeBean, BaseViewHolder> {
    private Context context;
    /**
     * Read only when a news row has a null image list, and compared with "-3" by calling equals on
     * it, so it must be set through setCurType before such a row is bound.
     */
    private String curType;
    /**
     * Handed to every UnitListMainHotRVAdapter created for unit-group rows; it stays null when the
     * two-argument constructor is used.
     */
    private BaseFragment fragment;


    public void setCurType(String curType) {
        this.curType = curType;
    }

    /**
     * Registers one layout per item type: 1 maps to the unit-group layout and 0 to the news
     * layout, and BaseMultiItemQuickAdapter picks the layout from each bean's item type.
     */
    public News_RVAdapter(ArrayList<BaseTypeBean> data, Context context, BaseFragment fragment) {
        super(data);
        this.context = context;
        this.fragment = fragment;
        addItemType(1, R.layout.item_rv_news_unit_hot);
        addItemType(0, R.layout.item_rv_news);
    }

    /**
     * Same layout registration as the other constructor, but the fragment stays null, so nested
     * unit adapters are built with null.
     */
    public News_RVAdapter(ArrayList<BaseTypeBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_rv_news_unit_hot);
        addItemType(0, R.layout.item_rv_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTypeBean item) {
        // Only view type 1 takes the unit-group branch; any other type falls here and the item is
        // cast to NewsBean.
        if (helper.getItemViewType() != 1) {// 新闻
            MyVideoPlayer videoPlayer = (MyVideoPlayer) helper.getView(R.id.video_player);
            ImageView ivSimpleImage = (ImageView) helper.getView(R.id.iv_simple_image);
            ImageView ivMultiImage1 = (ImageView) helper.getView(R.id.iv_multi_image1);
            ImageView ivMultiImage2 = (ImageView) helper.getView(R.id.iv_multi_image2);
            ImageView ivMultiImage3 = (ImageView) helper.getView(R.id.iv_multi_image3);
            GITextView tvTitle = helper.getView(R.id.tv_title);
            GITextView tvDepartment = helper.getView(R.id.tv_department);
            GITextView tvTime = helper.getView(R.id.tv_time);
            LinearLayout llVideo = helper.getView(R.id.ll_video);
            LinearLayout llMultiImage = helper.getView(R.id.ll_multi_image);
            TextView tvTop = (TextView) helper.getView(R.id.tv_top);
            TextView tvHot = (TextView) helper.getView(R.id.tv_hot);
            ImageView ivImageThematic = (ImageView) helper.getView(R.id.iv_image_thematic);
            RelativeLayout rlThematic = helper.getView(R.id.rl_thematic);
            TextView tvImgNum = (TextView) helper.findView(R.id.tv_img_num);
            RelativeLayout rlMultiImage = (RelativeLayout) helper.findView(R.id.rl_multi_image);
            ImageView ivBigImage = (ImageView) helper.findView(R.id.iv_bigimage);
            LinearLayout llHotFocus = (LinearLayout) helper.findView(R.id.ll_hot_focus);
            LinearLayout llMain = (LinearLayout) helper.getView(R.id.ll_main);
            GITextView tv_play = (GITextView) helper.getView(R.id.tv_play);

            // Hidden on every bind, so a recycled holder cannot keep it; only a hotAttention row
            // flagged as first issue turns it back on.
            llHotFocus.setVisibility(View.GONE);
            NewsListBean.NewsBean bean = (NewsListBean.NewsBean) item;
            tvTitle.setText(bean.getStrTitle());

            // The hot and top badges appear only for the exact value "1"; a null flag becomes an
            // empty string and hides the badge.
            if (GIStringUtil.nullToEmpty(bean.getStrHotState()).equals("1")) {
                tvHot.setVisibility(View.VISIBLE);
            } else {
                tvHot.setVisibility(View.GONE);
            }

            if (GIStringUtil.nullToEmpty(bean.getStrTopState()).equals("1")) {
                tvTop.setVisibility(View.VISIBLE);
            } else {
                tvTop.setVisibility(View.GONE);
            }
            // A strRecord of "1" switches the title to the font_source colour; any other value,
            // null included, restores font_title so recycled rows don't keep the wrong colour.
            if ("1".equals(bean.getStrRecord())) {
                tvTitle.setTextColor(context.getResources().getColor(R.color.font_source));
            } else {
                tvTitle.setTextColor(context.getResources().getColor(R.color.font_title));
            }

            tvDepartment.setText(bean.getStrPubUnit());
            tvTime.setText(bean.getStrPubDate());
            ArrayList<NewsListBean.ImageInfo> imageWithVideoPathList = bean.getImageWithVideoPathList();
            // Resets every optional region and re-shows the main row before the branches below,
            // which only turn views on; without this, a recycled holder would show leftovers from
            // the previous item.
            ivBigImage.setVisibility(View.GONE);
            ivSimpleImage.setVisibility(View.GONE);
            rlMultiImage.setVisibility(View.GONE);
            llMultiImage.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            rlThematic.setVisibility(View.GONE);
            tvImgNum.setVisibility(View.GONE);
            llMain.setVisibility(View.VISIBLE);

            // With a non-null list, strFileType is tested by substring in the order video,
            // gallery, subject, hotAttention, so a type containing several keywords takes the
            // first match; anything else is laid out as plain news.
            if (imageWithVideoPathList != null) {
                if (bean.getStrFileType() != null && bean.getStrFileType().contains("video")) {// 视频
                    llVideo.setVisibility(View.VISIBLE);
                    int screenW = GIDensityUtil.getScreenW(context);
                    // 16:9 height from the screen width minus 20sp; integer division truncates
                    // before multiplying, e.g. 1080 − 60 = 1020, 1020 / 16 = 63, 63 × 9 = 567 px.
                    int videoPlayerHeight = (screenW - GIDensityUtil.sp2px(context, 20)) / 16 * 9;
                    videoPlayer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoPlayerHeight));
                    // Only the first list entry is used, so a video row needs at least one element
                    // here or get(0) throws IndexOutOfBoundsException.
                    String strVideoImagePath = Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrVideoImagePath());
                    String strThumbPath = Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath());
                    // A static field, so clearing it affects every player using JZMediaAliyun, not
                    // just this row; it is reset before each setUp.
                    JZMediaAliyun.AliyunVideoCachePath = "";
                    videoPlayer.setUp(strVideoImagePath,
                            "", 0, JZMediaAliyun.class);
                    // The poster comes from the thumbnail path, separate from the video URL passed
                    // to setUp.
                    GIImageUtil.loadImg(context, videoPlayer.posterImageView, strThumbPath, 0);
                } else if (bean.getStrFileType() != null && bean.getStrFileType().contains("gallery")) { //图集
                    if (imageWithVideoPathList.size() == 0) {//无图
                    } else if (imageWithVideoPathList.size() > 0 && imageWithVideoPathList.size() < 3 || bean.getIntGalleryType() == 0) {//单张
                        tvImgNum.setVisibility(View.VISIBLE);
                        // Shows the full list size, e.g. 5 images gives "5图", even though at most
                        // three thumbnails are drawn.
                        tvImgNum.setText(imageWithVideoPathList.size() + "图");
                        rlMultiImage.setVisibility(View.VISIBLE);
                        ivBigImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivBigImage, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        // Used as the height of the large image: a third of the screen width minus
                        // 20dp, e.g. (1080 − 60) / 3.0 = 340 px.
                        int ivWight = (int) (((GIDensityUtil.getScreenW(context) - GIDensityUtil.dip2px(context, 20))) / 3.0f);
                        ivBigImage.setMinimumHeight(ivWight);
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ivWight));
                    } else {//三张
                        tvImgNum.setVisibility(View.VISIBLE);
                        tvImgNum.setText(imageWithVideoPathList.size() + "图");
                        rlMultiImage.setVisibility(View.VISIBLE);
                        llMultiImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivMultiImage1, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage2, Utils.formatFileUrl(context, imageWithVideoPathList.get(1).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage3, Utils.formatFileUrl(context, imageWithVideoPathList.get(2).getStrThumbPath()), 0);
                        // The three-thumbnail strip uses a fixed 90dp height instead of the
                        // width-derived one.
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GIDensityUtil.dip2px(context, 90)));
                    }
                } else if (bean.getStrFileType() != null && bean.getStrFileType().contains("subject")) {//专题
                    if (imageWithVideoPathList.size() == 0) {//无图
                    } else if (imageWithVideoPathList.size() > 0 && imageWithVideoPathList.size() < 3 || bean.getIntGalleryType() == 0) {//单张
                        rlMultiImage.setVisibility(View.VISIBLE);
                        ivBigImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivBigImage, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        int ivWight = (int) (((GIDensityUtil.getScreenW(context) - GIDensityUtil.dip2px(context, 20))) / 3.0f);
                        ivBigImage.setMinimumHeight(ivWight);
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ivWight));
                    } else {//三张
                        rlMultiImage.setVisibility(View.VISIBLE);
                        llMultiImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivMultiImage1, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage2, Utils.formatFileUrl(context, imageWithVideoPathList.get(1).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage3, Utils.formatFileUrl(context, imageWithVideoPathList.get(2).getStrThumbPath()), 0);
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GIDensityUtil.dip2px(context, 90)));

                    }
                } else if (bean.getStrFileType() != null && bean.getStrFileType().contains("hotAttention")) {//热点关注
                    // The department line is replaced by a date range: the string_yzsj label, the
                    // start date, the string_zhi resource and the end date.
                    tvDepartment.setText(context.getResources().getString(R.string.string_yzsj) + ":" + bean.getDtStartDate() + context.getResources().getString(R.string.string_zhi) + bean.getDtEndDate());
                    // llHotFocus is shown only when strFirstHotAttention is exactly "1".
                    if ("1".equals(bean.getStrFirstHotAttention())) {//档期第一期
                        llHotFocus.setVisibility(View.VISIBLE);
                    } else {
                        llHotFocus.setVisibility(View.GONE);
                    }
                    if (imageWithVideoPathList.size() == 0) {//无图
                    } else if (imageWithVideoPathList.size() > 0 && imageWithVideoPathList.size() < 3 || bean.getIntGalleryType() == 0) {//单张
                        rlMultiImage.setVisibility(View.VISIBLE);
                        ivBigImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivBigImage, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        int ivWight = (int) (((GIDensityUtil.getScreenW(context) - GIDensityUtil.dip2px(context, 20))) / 3.0f);
                        ivBigImage.setMinimumHeight(ivWight);
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ivWight));
                    } else {//三张
                        rlMultiImage.setVisibility(View.VISIBLE);
                        llMultiImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivMultiImage1, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage2, Utils.formatFileUrl(context, imageWithVideoPathList.get(1).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage3, Utils.formatFileUrl(context, imageWithVideoPathList.get(2).getStrThumbPath()), 0);
                        rlMultiImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GIDensityUtil.dip2px(context, 90)));

                    }
                } else {//新闻
                    llVideo.setVisibility(View.GONE);
                    if (imageWithVideoPathList.size() == 0) {//无图
                    } else if (imageWithVideoPathList.size() > 0 && imageWithVideoPathList.size() < 3) {//单张
                        ivSimpleImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivSimpleImage, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                    } else {//三张
                        rlMultiImage.setVisibility(View.VISIBLE);
                        llMultiImage.setVisibility(View.VISIBLE);
                        GIImageUtil.loadImg(context, ivMultiImage1, Utils.formatFileUrl(context, imageWithVideoPathList.get(0).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage2, Utils.formatFileUrl(context, imageWithVideoPathList.get(1).getStrThumbPath()), 0);
                        GIImageUtil.loadImg(context, ivMultiImage3, Utils.formatFileUrl(context, imageWithVideoPathList.get(2).getStrThumbPath()), 0);
                    }
                }
            } else {//类型为-3为专题列表
                if (curType.equals("-3")) {
                    llMain.setVisibility(View.GONE);
                    rlThematic.setVisibility(View.VISIBLE);
                    int width = GIDensityUtil.getScreenW(context) - GIDensityUtil.dip2px(context, 20);
                    // The banner height is 3/10 of the width minus 20dp, with integer steps, e.g.
                    // 1020 / 10 = 102, 102 × 3 = 306 px.
                    int height = (width / 10) * 3;
                    ivImageThematic.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    GIImageUtil.loadImg(context, ivImageThematic, Utils.formatFileUrl(context, bean.getStrImagePath()), 0, 15);

                } else {
                    llMain.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.GONE);
                    ivSimpleImage.setVisibility(View.GONE);
                    llMultiImage.setVisibility(View.GONE);
                }

            }
            // The listen control appears only when strIsListen is "1". Its label reflects
            // bean.isPlay() at bind time, so the row must be rebound after that flag changes for
            // the pause and broadcast text to switch.
            if ("1".equals(bean.getStrIsListen())) {
                tv_play.setVisibility(View.VISIBLE);

                if (bean.isPlay()) {
                    tv_play.setText(context.getResources().getString(R.string.font_voice_pause) + " 暂停");
                } else {
                    tv_play.setText(context.getResources().getString(R.string.font_voice) + " 播报");
                }
            } else {
                tv_play.setVisibility(View.GONE);
            }

        } else {
            // Each bind creates a new horizontal LinearLayoutManager and a new nested adapter;
            // nothing is reused from an earlier bind of the same holder.
            RecyclerView recyclerViewTop = (RecyclerView) helper.getView(R.id.recyclerView_top);
            recyclerViewTop.setFocusableInTouchMode(false);
            recyclerViewTop.requestFocus();
            TextView tvMore = helper.getView(R.id.tv_more);
            TextView tvTitle = helper.getView(R.id.tv_title);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewTop.setLayoutManager(layoutManager);
            UnitListBean unitListMainBeans = (UnitListBean) item;
            tvTitle.setText(unitListMainBeans.getStrRootUnitName());
            // The nested adapter gets this adapter's fragment, which may be null, and the group's
            // objList as its data.
            UnitListMainHotRVAdapter hotRVAdapter = new UnitListMainHotRVAdapter(fragment);
            hotRVAdapter.setList(unitListMainBeans.getObjList());
            recyclerViewTop.setAdapter(hotRVAdapter);
            // "More" always opens UnitListActivity without extras, whichever unit group was
            // tapped.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, UnitListActivity.class);
                    context.startActivity(intent);
                }
            });

        }

    }
}
