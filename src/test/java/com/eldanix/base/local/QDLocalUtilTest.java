/*
 * Runs SDK helpers against the logged-in user's local data that IMLocalTestBase sets up. The tests
 * cover stored bad words loaded into the filter, settings that switch with loginAs, and the
 * message callback manager delivering a revoke event to each registered listener.
 */
package com.eldanix.base.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanix.base.callback.QDMessageCallBack;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDBadWord;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDBadWordHelper;
import com.eldanix.base.manager.listener.QDMessageCallBackManager;
import com.eldanix.base.util.QDBadWordUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Local jobs on the SDK's own helpers: bad-word filter, per-user settings, listener fan-out. */
public class QDLocalUtilTest extends IMLocalTestBase {

    @Test
    public void badWordFilterFindsAndMasksStoredWords() {
        QDBadWord w1 = new QDBadWord();
        w1.setType("1");
        w1.setWord("secret");
        QDBadWord w2 = new QDBadWord();
        w2.setType("1");
        w2.setWord("机密");
        // The words are stored first and QDBadWordUtil.init then loads them, so this order matters
        // for the checks below.
        QDBadWordHelper.insertDataList(Arrays.asList(w1, w2));
        QDBadWordUtil.init();

        assertTrue(QDBadWordUtil.isContainBadWord("this is secret stuff"));
        assertFalse(QDBadWordUtil.isContainBadWord("nothing to see"));
        assertEquals(new HashSet<>(Arrays.asList("secret", "机密")), QDBadWordUtil.getBadWord("secret和机密"));
        // Masking repeats the mask once per character: "secret" becomes six stars and the
        // two-character word becomes two.
        assertEquals("a,******,b,**", QDBadWordUtil.replaceBadWord("a,secret,b,机密", "*"));
    }

    @Test
    public void settingsAreKeptPerUser() {
        QDSDKConfig.getInstance().setConfigSound(false);
        QDSDKConfig.getInstance().setConfigMsgTextSize(QDSDKConfig.SIZE_LARGE);
        // Switching user reloads settings. u2 never set anything, so the defaults apply (sound on,
        // normal size), and returning to u1 restores u1's changed values.
        loginAs("u2", "Default");
        assertTrue(QDSDKConfig.getInstance().isHaveSound());
        assertEquals(QDSDKConfig.SIZE_NORMAL, QDSDKConfig.getInstance().getMsgTextSize());
        loginAs("u1", "Default");
        assertFalse(QDSDKConfig.getInstance().isHaveSound());
        assertEquals(QDSDKConfig.SIZE_LARGE, QDSDKConfig.getInstance().getMsgTextSize());
    }

    /**
     * Records only revoke events, as "groupId/messageId"; the other callbacks do nothing.
     */
    static class MessageListener implements QDMessageCallBack {
        final List<String> revoked = new ArrayList<>();

        public void onReceive(List<QDMessage> msgList) {
        }

        public void onReceiveGMsg(String groupId, List<QDMessage> msg) {
        }

        public void onMsgReaded(String msgId) {
        }

        public void onRevokeMessage(String groupId, String messageId) {
            revoked.add(groupId + "/" + messageId);
        }

        public void onDeleteMessage(String groupId, String messageId) {
        }
    }

    @Test
    public void callBackManagerFansOutToEveryRegisteredListener() {
        MessageListener a = new MessageListener();
        MessageListener b = new MessageListener();
        QDMessageCallBackManager.getInstance().addCallBack(a);
        QDMessageCallBackManager.getInstance().addCallBack(b);
        // Going by the recorded "/m1", onRevokeMsg takes the message id first and the group id
        // second.
        QDMessageCallBackManager.getInstance().onRevokeMsg("m1", "");
        QDMessageCallBackManager.getInstance().removeCallBack(b);
        QDMessageCallBackManager.getInstance().onRevokeMsg("m2", "");
        // The main looper is drained before checking. b was removed before the second event, so b
        // sees only m1 while a sees both.
        idle();
        assertEquals(Arrays.asList("/m1", "/m2"), a.revoked);
        assertEquals(Arrays.asList("/m1"), b.revoked);
    }
}
