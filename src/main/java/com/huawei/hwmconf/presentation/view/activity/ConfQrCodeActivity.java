package com.huawei.hwmconf.presentation.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议二维码页：分享弹窗的“会议二维码”打开它，会议信息来自分享时发出的粘性 ConfInfo，
 * 二维码内容即入会信息（与短信、复制分享的文字相同）
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=qrcode")
public class ConfQrCodeActivity extends ConfBaseActivity {
    private static final String TAG = ConfQrCodeActivity.class.getSimpleName();

    private static final int QR_CODE_SIZE = 480;

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_qr_code;
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(com.huawei.cloudlink.permission.R.string.hwmconf_qr_code), null);
    }

    @Override
    public void initData() {
        ConfInfo confInfo = EventBus.getDefault().getStickyEvent(ConfInfo.class);
        if (confInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.hwmconf_qr_code_subject)).setText(confInfo.getConfSubject());
        try {
            BitMatrix matrix = new QRCodeWriter().encode(ConfUI.getJoinText(confInfo, false), BarcodeFormat.QR_CODE,
                QR_CODE_SIZE, QR_CODE_SIZE, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int[] pixels = new int[QR_CODE_SIZE * QR_CODE_SIZE];
            for (int y = 0; y < QR_CODE_SIZE; y++) {
                for (int x = 0; x < QR_CODE_SIZE; x++) {
                    pixels[y * QR_CODE_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, QR_CODE_SIZE, QR_CODE_SIZE, Bitmap.Config.ARGB_8888);
            ((ImageView) findViewById(R.id.hwmconf_qr_code_image)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            HCLog.e(TAG, " encode qr code failed " + e.getMessage());
        }
    }
}
