/*
 * Static Glide helpers that load a url into an ImageView with a crop, rounding or placeholder
 * choice, or into any view's background.
 */
package com.gavin.giframe.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）：type 1 为头像，裁成圆形
 */
public class GIImageUtil {
    public static void loadImg(Context context, ImageView view, String url, int type) {
        // Any type other than 1 center-crops to fill the view.
        RequestOptions options = type == 1 ? RequestOptions.circleCropTransform() : RequestOptions.centerCropTransform();
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadImg(Context context, ImageView view, String url, Drawable placeholder) {
        // The same drawable serves while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImg(Context context, ImageView view, String url, int type, int radius) {
        // Glide's RoundedCorners rejects a radius of 0 or less, so it is raised to at least 1,
        // e.g. 0 becomes 1.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius)))).into(view);
    }

    /**
     * 不做变换，按原图加载，圆角 radius
     */
    public static void loadImgNoTrans(Context context, ImageView view, String url, int radius) {
        // dontTransform skips the scale-type crop Glide would otherwise apply.
        Glide.with(context).load(url).dontTransform().into(view);
    }

    public static void setBgForImage(Context context, View view, String url) {
        // A custom target with no size loads the image at its original size and sets it as the
        // background when ready.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
