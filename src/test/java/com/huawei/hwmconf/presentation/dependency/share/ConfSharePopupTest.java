/*
 * Drives the in-meeting share popup from start to finish under Robolectric. Each share item is
 * reached through the More menu and its Invite entry, then checked by the intent, clipboard text,
 * toast or sticky event it leaves behind. The helper share() needs the activity field to be set
 * first. The QR item is followed onto its own page, and that page's bitmap is decoded with ZXing
 * and compared with the SMS body, so both channels must carry the same invitation text.
 */
package com.huawei.hwmconf.presentation.dependency.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.activity.ConfQrCodeActivity;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmmobileconfui.R;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfSharePopupTest {
    /**
     * Runs after every test so the meeting a test started does not carry into the next test.
     */
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    /**
     * Set by the test before share() is first called, because share() looks up the More button on
     * it.
     */
    private InMeetingActivity activity;

    /** 会中“更多 - 邀请”打开分享弹窗，点其中一项 */
    private void share(int itemId) {
        activity.findViewById(R.id.hwmconf_inmeeting_more_btn).performClick();
        // The More menu opens as a popup window, so its content view is taken from the application
        // shadow and not from the activity layout.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
            .findViewById(R.id.hwmconf_inmeeting_invite_btn).performClick();
        // Invite shows the share dialog, and the item is clicked in the latest dialog; idle() then
        // lets posted work run before the caller asserts.
        ShadowDialog.getLatestDialog().findViewById(itemId).performClick();
        MeetingTestSupport.idle();
    }

    @Test
    public void meetingIsSharedBySmsMailCopyAndQrCode() throws Exception {
        String confId = MeetingTestSupport.startMeeting(17);
        activity = MeetingTestSupport.open(InMeetingActivity.class, new Intent().setAction(ConfRouter.ACTION_START_CONF));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CLIPBOARD_SERVICE);

        share(R.id.hwmconf_common_sms_invite);
        // getNextStartedActivity removes the intent it returns, so the SMS intent is used up here
        // and later calls return activities started after it.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(confId));
        // The SMS share also puts the invitation on the clipboard, so the conference ID is found
        // there too.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(confId));

        share(R.id.hwmconf_common_email_invite);
        // The test environment has no mail app to receive the invitation, so the email item only
        // shows the not-installed toast.
        assertEquals(activity.getString(R.string.hwmconf_share_cloudlink_to_email_uninstalled),
            ShadowToast.getTextOfLatestToast());

        // Clearing the clipboard first means the next assertion proves that the copy item wrote
        // the ID, not the earlier SMS share.
        clipboard.setText("");
        share(R.id.hwmconf_participant_meeting_link_copy);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(confId));
        assertEquals(activity.getString(R.string.hwmconf_share_cloudlink_to_copy_success_default),
            ShadowToast.getTextOfLatestToast());

        share(R.id.hwmconf_participant_meeting_qr_code);
        // The QR item leaves the current conference info as a sticky event on the default bus, and
        // its ID must match the meeting started above.
        assertEquals(confId, EventBus.getDefault().getStickyEvent(ConfInfo.class).getConfId());
        // 二维码页的码解出来就是短信分享的入会信息
        Intent qrCode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConfQrCodeActivity page = MeetingTestSupport.open(ConfQrCodeActivity.class, qrCode);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.hwmconf_qr_code_image)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance values into black and white modules before the
        // reader searches them.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
            new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // 页面画的是整码（无旋转、无缩放），按整码读：默认的定位检测对部分内容会找不到定位点
        assertEquals(sms.getStringExtra("sms_body"), new QRCodeReader().decode(image,
            Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }
}
