/*
 * Exercises RandomJoinConfAction, which joins a conference by id plus a link random, reporting
 * through the Outcome callback from PasswordJoinConfActionTest. The result can arrive from another
 * thread, so join polls the main looper until the outcome leaves "none". A malformed random must
 * fail with the common argument error, and the server's guest token must join and list the
 * nickname.
 */
package com.huawei.cloudlink.openapi.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.huawei.cloudlink.openapi.api.param.RandomJoinConfParam;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmbiz.exception.Error;
import com.huawei.hwmconf.presentation.MeetingTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RandomJoinConfActionTest {
    private String confId;

    @Before
    public void setUp() throws Exception {
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        // The password is set on the conference but never passed; the join relies on the random
        // alone.
        confId = StandInConfServer.getInstance().openConf("发布会", "135790");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA);
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        MeetingTestSupport.leaveMeeting();
    }

    private PasswordJoinConfActionTest.Outcome join(String random) throws Exception {
        PasswordJoinConfActionTest.Outcome outcome = new PasswordJoinConfActionTest.Outcome();
        RandomJoinConfParam param = new RandomJoinConfParam().setRandom(random);
        param.setConfId(confId).setNickname("赵六");
        new RandomJoinConfAction(param, outcome).actionPerformed();
        // Up to 100 rounds of idling then sleeping 50 ms bound the wait at about five seconds,
        // ending as soon as any callback replaces "none"; if none arrives the result stays "none"
        // and the assertion fails instead of hanging.
        for (int i = 0; i < 100 && "none".equals(outcome.result); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return outcome;
    }

    @Test
    public void joinsByTheLinkRandomTheSiteConfirms() throws Exception {
        // The expected string is built from the error constant's own code rather than a literal
        // number.
        assertEquals("failed:" + Error.Common_Api_ArgsError.getCode(), join("ab-cd").result);

        // The token is issued by the server for this conference, so it is the random the site
        // confirms.
        assertEquals("success", join(StandInConfServer.getInstance().guestToken(confId)).result);
        assertTrue(StandInConfServer.getInstance().participantNames(confId).contains("赵六"));
    }
}
