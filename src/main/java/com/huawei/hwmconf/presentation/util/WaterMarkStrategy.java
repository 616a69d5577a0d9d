/*
 * Builds a watermark bitmap from the local participant's name and number and sets it on the given
 * ImageView.
 */
package com.huawei.hwmconf.presentation.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmconf.sdk.HWMConf;

import java.util.List;

/**
 * 会议水印：把本人名称和号码斜着画成半透明图
 */
public class WaterMarkStrategy {
    private static final int TILE_SIZE = 240;

    public static void setWaterMark(Activity activity, ImageView imageView) {
        if (activity == null || imageView == null) {
            return;
        }
        // Stays empty when no online participant is marked as self, so a blank tile is drawn; if
        // several were, the last one wins.
        String text = "";
        List<HwmParticipantInfo> participants = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        if (participants != null) {
            for (HwmParticipantInfo participant : participants) {
                if (participant.getIsSelf() == 1) {
                    text = participant.getName() + " " + participant.getNumber();
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0x33 is 51 of 255, about 20 percent opacity, in mid grey.
        paint.setColor(Color.argb(0x33, 0x80, 0x80, 0x80));
        paint.setTextSize(28);
        // Rotates 30 degrees counter-clockwise about the tile centre (120, 120); text reaching
        // past the 240 px tile is cut off.
        canvas.rotate(-30, TILE_SIZE / 2f, TILE_SIZE / 2f);
        canvas.drawText(text, 20, TILE_SIZE / 2f, paint);
        imageView.setImageBitmap(bitmap);
    }
}
