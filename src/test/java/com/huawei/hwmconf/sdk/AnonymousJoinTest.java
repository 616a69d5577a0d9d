/*
 * Covers joining a meeting without signing in through ConfApi. setUp creates a meeting, keeps its
 * ConfInfo and leaves, so each test joins that existing meeting as a guest built from its id and
 * password. Outcomes arrive through Result callbacks, through the shared Events listener, and
 * through a SimpleConfListener that stores the anonymous-enter notification. Each call is followed
 * by idle() before its outcome is checked. The SMS test depends on a fixed order: enter attempt,
 * slider check, missed code request, slider refresh, correct code request, then join by code.
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.sdk.ConfTestSupport.Events;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 未登录入会：带密码匿名入会，以及滑块校验后用短信验证码入会
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousJoinTest {

    private ConfApi confApi;

    private final Events events = new Events();

    private ConfInfo confInfo;

    /**
     * Holds the last anonymous-enter notification, set by the listener from setUp. It stays null
     * until one arrives.
     */
    private HwmConfOnAnonyEnterConfWithConfIdNotify.Param enterResult;

    @Before
    public void setUp() {
        confApi = ConfTestSupport.start().getConfApi();
        confApi.addListener(events);
        confApi.addListener(new SimpleConfListener() {
            @Override
            public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
                enterResult = param;
            }
        });
        HwmCreateConfInfo info = new HwmCreateConfInfo();
        info.setSubject("open day");
        info.setMediaType(17);
        Result<ConfInfo> created = new Result<>();
        confApi.createConf(info, created);
        idle();
        confInfo = created.value;
        // The creator leaves straight away, so every test joins the meeting from outside it.
        confApi.leaveConf(0, new Result<>());
        idle();
    }

    @After
    public void tearDown() {
        ConfTestSupport.finish();
    }

    private HwmAnonymousConfInfo guest() {
        HwmAnonymousConfInfo info = new HwmAnonymousConfInfo();
        info.setConfId(confInfo.getConfId());
        info.setConfPwd(confInfo.getConfPwd());
        info.setNickName("guest");
        // The guest asks to join with the microphone flag set to 1. Neither test checks the audio
        // state.
        info.setIsOpenMic(1);
        return info;
    }

    @Test
    public void anonymousJoinWithPassword() {
        Result<JoinConfReturnParam> joined = new Result<>();
        confApi.anonymousJoinConf(guest(), joined);
        idle();
        assertTrue(joined.isSuccess);
        assertTrue(confApi.isConfConnected());
        assertFalse(confApi.isChairMan());
    }

    @Test
    public void joinBySmsCodeAfterSlider() {
        StandInConfServer.getInstance().requireGuestPhone(confInfo.getConfId());
        Result<JoinConfReturnParam> firstTry = new Result<>();
        confApi.anonymousEnterConfWithConfId(guest(), firstTry);
        idle();
        // The first attempt is answered through the notification with result 168 instead of a
        // join, and no conference exists afterwards.
        assertEquals(168, enterResult.result);
        assertFalse(confApi.isConfExist());

        Result<HwmConfOnCheckNeedSliderAuthNotify.Param> slider = new Result<>();
        confApi.checkNeedSliderAuth("+8613800000000", "+86", slider);
        idle();
        assertNotNull(slider.value.shadowImageName);

        Result<Integer> missed = new Result<>();
        // The position is 100 away from the gap, so the code request is expected to raise the
        // verifyCode event with 163 rather than 0.
        confApi.requestVerifyCode(StandInConfServer.getInstance().sliderX() + 100, 800, missed);
        idle();
        assertTrue(events.names.contains("verifyCode:163"));

        confApi.refreshSlider(new Result<>());
        idle();
        // sliderX() is read again after the refresh, so this retry uses the new slider's position.
        confApi.requestVerifyCode(StandInConfServer.getInstance().sliderX(), 800, new Result<>());
        idle();
        assertTrue(events.names.contains("verifyCode:0"));

        // The sent code is fetched under the same full number that was passed to
        // checkNeedSliderAuth.
        String code = StandInConfServer.getInstance().sentVerifyCode("+8613800000000");
        Result<JoinConfReturnParam> joined = new Result<>();
        confApi.joinAnonymousConfByVerifyCode(code, joined);
        idle();
        assertTrue(joined.isSuccess);
        assertTrue(confApi.isConfConnected());
        // After the code join, the connected meeting is the one created in setUp.
        assertEquals(confInfo.getConfId(), confApi.getConfInfo().getConfId());
    }
}
