/*
 * Follows a meeting's life through ConfApi. The tests cover create and end, rejoining by id with a
 * wrong then right password, an unknown id, one-key and link joins, incoming invitations, and a
 * dropped link. The helpers createConf, leave and joinById each wrap the call, idle() and the
 * Result, so the outcome is ready when they return. The shared Events listener records named
 * events that the tests check alongside ConfApi state; it is added in setUp and removed in
 * tearDown. Tests that rejoin create a meeting first and then leave it.
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.ConfTestSupport.Events;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 会议的创建、入会和结束，经 HWMConf 交出的 ConfApiImpl 到会议引擎
 */
@RunWith(RobolectricTestRunner.class)
public class ConfLifecycleTest {

    private ConfApi confApi;

    private final Events events = new Events();

    @Before
    public void setUp() {
        confApi = ConfTestSupport.start().getConfApi();
        confApi.addListener(events);
    }

    @After
    public void tearDown() {
        confApi.removeListener(events);
        ConfTestSupport.finish();
    }

    private ConfInfo createConf(String subject) {
        HwmCreateConfInfo info = new HwmCreateConfInfo();
        info.setSubject(subject);
        info.setMediaType(17);
        Result<ConfInfo> created = new Result<>();
        confApi.createConf(info, created);
        idle();
        // createConf fails the test at once if creation fails, so callers use the returned
        // ConfInfo without further checks.
        assertTrue(created.isSuccess);
        return created.value;
    }

    @Test
    public void createThenEndConf() {
        ConfInfo confInfo = createConf("weekly");

        assertNotNull(confInfo.getConfId());
        assertTrue(confApi.isConfConnected());
        assertTrue(confApi.isChairMan());
        assertEquals("weekly", confApi.getConfInfo().getConfSubject());
        assertTrue(events.names.contains("connected"));

        Result<Integer> ended = new Result<>();
        confApi.endConf(ended);
        idle();
        assertTrue(ended.isSuccess);
        assertFalse(confApi.isConfExist());
        assertTrue(events.names.contains("ended:0"));
    }

    private Result<Integer> leave() {
        Result<Integer> left = new Result<>();
        // Called with 0. The Result is returned so a test can check isSuccess or a null error.
        confApi.leaveConf(0, left);
        idle();
        return left;
    }

    private Result<JoinConfReturnParam> joinById(String confId, String pwd) {
        HwmJoinConfByIdParam param = new HwmJoinConfByIdParam();
        param.setConfId(confId);
        param.setConfPwd(pwd);
        // Every join by id gets a fresh HwmConfAdvanceSet(1, 1), and no test varies it.
        param.setAdvanceSet(new HwmConfAdvanceSet(1, 1));
        Result<JoinConfReturnParam> joined = new Result<>();
        confApi.joinConfById(param, joined);
        idle();
        return joined;
    }

    @Test
    public void joinByIdWithWrongThenRightPassword() {
        ConfInfo confInfo = createConf("review");
        assertTrue(leave().isSuccess);
        assertFalse(confApi.isConfExist());

        // A password other than the one from createConf fails the join, raises pswError:127 and
        // leaves no meeting behind.
        Result<JoinConfReturnParam> wrong = joinById(confInfo.getConfId(), "000000x");
        assertFalse(wrong.isSuccess);
        assertTrue(events.names.contains("pswError:127"));
        assertFalse(confApi.isConfExist());

        Result<JoinConfReturnParam> right = joinById(confInfo.getConfId(), confInfo.getConfPwd());
        assertTrue(right.isSuccess);
        // Joining with the meeting password gives the attendee role, not chair, even though this
        // device created the meeting.
        assertEquals(ConfRole.ATTENDEE, right.value.getConfRole());
        assertTrue(confApi.isConfConnected());
        assertFalse(confApi.isChairMan());
        assertEquals(confInfo.getConfId(), confApi.getConfInfo().getConfId());
    }

    @Test
    public void joinUnknownConfFailsAndLeavesNoConf() {
        // An id that no meeting was created with fails through the error field with 11070005.
        Result<JoinConfReturnParam> joined = joinById("123456789", "");
        assertEquals(Integer.valueOf(11070005), joined.error);
        assertFalse(confApi.isConfExist());
    }

    @Test
    public void oneKeyAndLinkJoin() {
        ConfInfo confInfo = createConf("one key");
        leave();

        HwmOneKeyEnterConfParamEx oneKey = new HwmOneKeyEnterConfParamEx();
        oneKey.setConfId(confInfo.getConfId());
        oneKey.setConfPwd(confInfo.getConfPwd());
        Result<JoinConfReturnParam> oneKeyJoined = new Result<>();
        confApi.joinConfOneKey(oneKey, oneKeyJoined);
        idle();
        assertTrue(oneKeyJoined.isSuccess);
        assertTrue(confApi.isConfConnected());
        leave();

        HwmLinkConfInfo link = new HwmLinkConfInfo();
        // The link join passes the meeting's guest URI as the random value, with a nickname and no
        // password.
        link.setRandom(confInfo.getConfGuestUri());
        link.setNickName("guest");
        Result<JoinConfReturnParam> linkJoined = new Result<>();
        confApi.joinConfByLink(link, linkJoined);
        idle();
        assertTrue(linkJoined.isSuccess);
        assertEquals(confInfo.getConfId(), confApi.getConfInfo().getConfId());
    }

    @Test
    public void acceptAndRejectIncomingConf() {
        ConfInfo confInfo = createConf("invite");
        leave();

        // inviteDevice must return 0 before the incoming event and state are checked.
        assertEquals(0, StandInConfServer.getInstance().inviteDevice(confInfo.getConfId()));
        idle();
        assertTrue(events.names.contains("incoming"));
        assertTrue(confApi.isConfInComing());
        Result<Integer> rejected = new Result<>();
        confApi.rejectConf(rejected);
        idle();
        assertTrue(rejected.isSuccess);
        assertFalse(confApi.isConfExist());

        StandInConfServer.getInstance().inviteDevice(confInfo.getConfId());
        idle();
        Result<Integer> accepted = new Result<>();
        // acceptConf is passed false and a null second argument, and only the connection is
        // checked afterwards.
        confApi.acceptConf(false, null, accepted);
        idle();
        assertTrue(accepted.isSuccess);
        assertTrue(confApi.isConfConnected());
        // A successful leave is confirmed by a null error rather than isSuccess.
        assertNull(leave().error);
    }

    @Test
    public void droppedLinkIsCalledBackNotLeft() {
        createConf("weekly");
        // dropLink and restoreLink act on the HwmConfInterface singleton directly, without going
        // through ConfApi.
        assertEquals(0, HwmConfInterface.getInstance().dropLink());
        idle();
        // 会议带接入号，掉线时重呼而不离会
        assertTrue(events.names.contains("recall:" + StandInConfServer.ACCESS_NUMBER));
        assertTrue(confApi.isConfExist());
        // While the link is down, the conference still exists but is not connected.
        assertFalse(confApi.isConfConnected());

        HwmConfInterface.getInstance().restoreLink();
        idle();
        assertTrue(confApi.isConfConnected());
        // The absence of an ended:0 event after the restore shows the drop never ended the
        // meeting.
        assertFalse(events.names.contains("ended:0"));
    }
}
