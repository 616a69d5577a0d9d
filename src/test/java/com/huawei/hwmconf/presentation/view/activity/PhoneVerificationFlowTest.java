/*
 * Walks a guest through phone verification before joining a meeting. A meeting that requires a
 * guest phone sends the join from meeting details to PhoneVerificationActivity. There a slider
 * captcha must be dragged to its gap, then PhoneVerifyInputActivity takes the SMS code, and a
 * correct code starts InMeetingActivity with the anonymous-join action. Each page is opened from
 * the intent the previous page started, so the steps must run in this order. StandInConfServer
 * supplies both the gap position and the code it sent, and the test feeds them back.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialog;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationFlowTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        // Besides leaving the meeting, teardown releases ApiFactory's cached instances.
        ApiFactory.getInstance().releaseCacheInstance();
    }

    @Test
    public void phoneVerifiedBySliderAndSmsCodeJoinsTheMeeting() {
        MeetingTestSupport.confApi();
        StandInConfServer.getInstance().reset();
        String confId = StandInConfServer.getInstance().openConf("协商会", "");
        StandInConfServer.getInstance().requireGuestPhone(confId);

        // 未登录的来宾在会议详情点入会：会议要求验证手机，转到手机验证页
        Intent verify = MeetingTestSupport.joinFromMeetingDetail(confId);
        assertEquals(PhoneVerificationActivity.class.getName(), verify.getComponent().getClassName());

        // 手机号页：输入号码，下一步后弹出拼图滑块
        PhoneVerificationActivity phonePage = MeetingTestSupport.open(PhoneVerificationActivity.class, verify);
        MeetingTestSupport.idle();
        ((EditText) phonePage.findViewById(R.id.conf_phone_number)).setText("13812345678");
        phonePage.findViewById(R.id.conf_btn_one).performClick();
        MeetingTestSupport.idle();
        // The latest dialog is cast to SliderDialog. If another dialog had been shown last, the
        // cast would throw ClassCastException.
        SliderDialog slider = (SliderDialog) ShadowDialog.getLatestDialog();
        assertTrue(slider.isShowing());

        // 把拼图拖到缺口：阴影图 280 宽、拼图 40 宽，滑条走满 1000 即移动 240
        SeekBar seekBar = slider.getSliderCaptcha().getSeekBar();
        // setProgress alone only reports onProgressChanged, so the start and stop tracking
        // callbacks are called by hand around it to mimic a full drag.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        // For example, if sliderX() returns 120, the progress becomes round(120 × 1000 / 240) =
        // 500, the middle of the bar.
        seekBar.setProgress(Math.round(StandInConfServer.getInstance().sliderX() * 1000f / 240));
        drag.onStopTrackingTouch(seekBar);
        MeetingTestSupport.idle();

        // 验证码已发出，转到输码页，带上会议号与号码
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneVerifyInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(confId, next.getStringExtra("confId"));
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));

        // 输码页：60 秒倒计时结束后可重新获取
        PhoneVerifyInputActivity codePage = MeetingTestSupport.open(PhoneVerifyInputActivity.class, next);
        TextView resend = codePage.findViewById(R.id.conf_get_verification_time);
        assertTrue(resend.getText().toString().contains("秒"));
        // Moves the main looper clock 61 seconds ahead, one second past the countdown, so its last
        // tick has run before clickability is checked.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(resend.isClickable());

        // 输入收到的验证码即加入会议
        String code = StandInConfServer.getInstance().sentVerifyCode("+8613812345678");
        ((EditText) codePage.findViewById(R.id.verify_code_input)).setText(code);
        // No button is pressed after the code is typed, so the test expects the text change alone
        // to start the join.
        MeetingTestSupport.idle();
        Intent meeting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF, meeting.getAction());
        assertTrue(MeetingTestSupport.confApi().isConfExist());
    }
}
