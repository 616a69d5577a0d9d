/*
 * Supplies pages to a ConvenientBanner carousel. createView builds one center-cropped ImageView
 * per holder, and UpdateUI loads the image at the given address into it.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.gavin.giframe.utils.GIImageUtil;

/**
 * 轮播图的一页：按地址加载网络图片
 */
public class NetworkImageHolderView implements Holder<String> {
    /**
     * Set by createView; UpdateUI uses it, so createView must run first on the same holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        // position is not used; only the address decides what is shown.
        GIImageUtil.loadImg(context, imageView, url, 0);
    }
}
