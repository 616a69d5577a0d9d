/*
 * Drives the one-to-one messaging of the QDClient singleton against the test IM server, with a raw
 * IMPeer logged in as Bob playing the other client. Alice's side is checked through the local
 * message, conversation and order tables. Bob's side is checked through the frames the server
 * pushes to the peer and the pages it pulls. A send reports through a Result and leaves a status
 * on the stored message: 1 after delivery, 2 after a failure, and 3 once Bob has marked it read.
 * Other tests cover revocation, offline pull, favourites, call signalling seen as a broadcast
 * Intent, and live location through a callback.
 */
package com.eldanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.callback.QDLocationCallBack;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.manager.listener.QDLocationCallBackManager;
import com.eldanix.base.model.QDAVCmd;
import com.eldanix.base.model.QDCollectMessage;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.util.QDUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import imserver.IMFrame;

/** Personal chat, read receipts, offline pull, favourites, AV signalling and live location. */
public class QDClientMessageTest extends IMTestBase {

    /**
     * Builds a QDUser from a server account so QDClient can address it. The ssid is always set to
     * Default.
     */
    private QDUser user(imserver.IMServer.User u) {
        QDUser user = new QDUser();
        user.setId(u.id);
        user.setName(u.name);
        user.setSsid("Default");
        return user;
    }

    /**
     * Wraps plain text as a one-item BTF XML document, the form text content takes in these frames
     * and favourites.
     */
    private static String btf(String text) {
        IMBTFManager m = new IMBTFManager();
        m.addItem(new IMBTFText(text));
        return m.toBTFXml();
    }

    /** The peer sends a text message to alice. */
    private void peerSends(IMPeer peer, String msgId, String text) throws Exception {
        // Frame 601 posts a message to Alice. Its fields are her id and name, the text as subject,
        // the caller's message id, then type text, the BTF content and the Text/Btf content type,
        // with empty fields in between. A reply that is not ok fails the test at once.
        IMFrame reply = peer.call(new IMFrame(601).param(alice.id).param("Alice").param(text).param(msgId)
                .param(0).param("text").param("").param(btf(text)).param("").param("Text/Btf").param("").param(""));
        assertTrue(reply.ok);
    }

    @Test
    public void sentTextReachesTheOtherClient() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            Result sent = new Result();
            // The returned message's id equals what the Result yields, so the caller holds the id
            // before the send completes.
            QDMessage msg = QDClient.getInstance().sendPersonMessage(user(bob), "hello bob", sent);
            assertEquals(msg.getMsgId(), sent.get());
            assertEquals(1, QDMessageHelper.getMessageById(msg.getMsgId()).getStatus());

            // Bob's peer gets a frame of type 800 naming the new message id. A pull with frame 602
            // then shows the text and Alice as sender.
            IMFrame nte = bobClient.next(800);
            assertTrue(nte.content.contains(msg.getMsgId()));
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("hello bob"));
            assertTrue(page.content.contains("\"senderId\":\"" + alice.id + "\""));
        }
    }

    @Test
    public void forwardedMessageIsANewMessageForTheOtherUser() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            Result sent = new Result();
            QDMessage msg = QDClient.getInstance().sendPersonMessage(user(bob), "pass it on", sent);
            String firstId = (String) sent.get();
            Result forwarded = new Result();
            // forwardMessage sends a copy of msg under a fresh id, so Bob's page holds both the
            // original id and the copy's id.
            QDMessage copy = QDClient.getInstance().forwardMessage(user(bob), msg, forwarded);
            assertEquals(copy.getMsgId(), forwarded.get());
            assertTrue(!firstId.equals(copy.getMsgId()));
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains(firstId));
            assertTrue(page.content.contains(copy.getMsgId()));
        }
    }

    @Test
    public void receivedMessageIsStoredAndReadReceiptGoesBack() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            peerSends(bobClient, "msg-from-bob", "hi alice");
            // Incoming messages are stored in the background, hence the wait. Direction 1 marks a
            // received message, and the conversation is keyed by Bob's id.
            await(() -> QDMessageHelper.getMessageById("msg-from-bob") != null);
            QDMessage got = QDMessageHelper.getMessageById("msg-from-bob");
            assertEquals(bob.id, got.getSenderId());
            assertEquals("hi alice", got.getSubject());
            assertEquals(1, got.getDirection());
            await(() -> QDConversationHelper.getConversationById(bob.id) != null);

            // Marking Bob's message read sends a receipt. Bob's peer gets a frame of type 801
            // whose content names Alice's id as recverId.
            QDClient.getInstance().setMsgRead(bob.id, got);
            IMFrame opm = bobClient.next(801);
            assertTrue(opm.content.contains("\"recverId\":\"" + alice.id + "\""));
        }
    }

    @Test
    public void otherClientsReadMarkReachesTheSender() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            Result sent = new Result();
            QDMessage msg = QDClient.getInstance().sendPersonMessage(user(bob), "read me", sent);
            sent.get();
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("read me"));
            // Frame 603 carries Bob's read mark for Alice's message. Alice's stored copy moves to
            // status 3 once the mark arrives.
            bobClient.call(new IMFrame(603).param(alice.id).param(msg.getMsgId()).param(1).param("").param(0)
                    .param(alice.id).param("read me").param(1));
            await(() -> QDMessageHelper.getMessageById(msg.getMsgId()).getStatus() == 3);
        }
    }

    @Test
    public void revokedMessageIsCancelledHereAndThere() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            Result sent = new Result();
            QDMessage msg = QDClient.getInstance().sendPersonMessage(user(bob), "oops", sent);
            sent.get();
            // The revoke is a message of its own, revoke-1 of type cancel, whose content names the
            // target. Both Alice's stored copy and Bob's page end up with msgType cancel.
            QDRevokeMsg revoke = new QDRevokeMsg();
            revoke.setRecvId(bob.id);
            revoke.setRecvName("Bob");
            revoke.setMsgId("revoke-1");
            revoke.setMsgType("cancel");
            revoke.setSubject("撤回消息");
            revoke.setContentType("Text/Json");
            QDRevokeMsg.ContentBean target = new QDRevokeMsg.ContentBean();
            target.setMsgId(msg.getMsgId());
            revoke.setContent(target);
            QDClient.getInstance().revokeMessage(revoke);
            await(() -> "cancel".equals(QDMessageHelper.getMessageById(msg.getMsgId()).getMsgType()));

            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("\"msgType\":\"cancel\""));
            // alice's next pull holds her own copy of the revoked message: the peer's next message still lands
            peerSends(bobClient, "after-revoke", "still here");
            await(() -> QDMessageHelper.getMessageById("after-revoke") != null);
            // The later pull that delivered after-revoke must not turn the cancelled message back
            // into its original type.
            assertEquals("cancel", QDMessageHelper.getMessageById(msg.getMsgId()).getMsgType());
        }
    }

    @Test
    public void sendToUnknownUserFailsAndMarksStatus2() {
        login("alice", "123456");
        // Id 99999 has no server account, so the send fails. The Result's error is the message id,
        // and the stored message gets status 2.
        QDUser nobody = new QDUser();
        nobody.setId("99999");
        nobody.setName("Nobody");
        Result sent = new Result();
        QDMessage msg = QDClient.getInstance().sendPersonMessage(nobody, "lost", sent);
        assertEquals(msg.getMsgId(), sent.error());
        assertEquals(2, QDMessageHelper.getMessageById(msg.getMsgId()).getStatus());
    }

    @Test
    public void failedMessageIsResentOnceOnline() {
        login("alice", "123456");
        QDClient.getInstance().loginOut();
        // the log-out has finished once it has closed the user's database
        await(() -> !QDClient.getInstance().isOnline() && QDGreenDaoHelper.session == null);
        // The send made while logged out fails with the message id as its error. After the next
        // login, resendPersonMessage reuses the same message, and its stored status becomes 1.
        Result first = new Result();
        QDMessage msg = QDClient.getInstance().sendPersonMessage(user(bob), "try again", first);
        assertEquals(msg.getMsgId(), first.error);
        login("alice", "123456");
        Result again = new Result();
        QDClient.getInstance().resendPersonMessage(msg, again);
        assertEquals(msg.getMsgId(), again.get());
        assertEquals(1, QDMessageHelper.getMessageById(msg.getMsgId()).getStatus());
    }

    @Test
    public void offlineMessagesArePulledAfterLogin() throws Exception {
        // Bob's peer sends and then closes before Alice logs in, so the message waits on the
        // server until fetchOfflineMsg pulls it.
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            peerSends(bobClient, "while-away", "while you were away");
        }
        login("alice", "123456");
        QDClient.getInstance().fetchOfflineMsg();
        await(() -> QDMessageHelper.getMessageById("while-away") != null);
        assertEquals("while you were away", QDMessageHelper.getMessageById("while-away").getSubject());
    }

    @Test
    public void pullWithOwnKnownOrderStillStoresTheOtherMessages() throws Exception {
        // The order item is the JSON an app post carries. The title and subject go through
        // QDUtil.encoderString, and create_time is in seconds, the millisecond clock divided by
        // 1000.
        JsonObject order = new JsonObject();
        order.addProperty("app_code", "addon_instr");
        order.addProperty("optype", "new");
        order.addProperty("instr_id", "o1");
        order.addProperty("instr_title", QDUtil.encoderString("check the lift"));
        order.addProperty("instr_subject", QDUtil.encoderString("block one"));
        order.addProperty("level", 1);
        order.addProperty("type_id", "t1");
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        login("alice", "123456");
        // postAppItem from Alice to herself makes her client store order o1, so o1 is already
        // known locally before the second post.
        server.postAppItem(alice.id, alice.id, alice.name, order);
        await(() -> QDOrderHelper.getOrderById("o1") != null);

        // the notice of alice's own order comes again, and bob's message lands in the same pull
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            server.postAppItem(alice.id, alice.id, alice.name, order);
            peerSends(bobClient, "after-order", "still delivered");
        }
        // after-order is found only if the repeated, already stored order does not keep the rest
        // of that pull from being saved.
        await(() -> QDMessageHelper.getMessageById("after-order") != null);
        assertEquals("still delivered", QDMessageHelper.getMessageById("after-order").getSubject());
    }

    @Test
    public void deletedConversationIsGoneAndRead() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            peerSends(bobClient, "to-delete", "delete me");
            await(() -> QDConversationHelper.getConversationById(bob.id) != null);
            Result sent = new Result();
            QDClient.getInstance().sendPersonMessage(user(bob), "my answer", sent);
            sent.get();
            // the page that deletes also holds alice's own copy of her answer; it must not bring the chat back
            QDClient.getInstance().deleteConversation(bob.id);
            await(() -> QDConversationHelper.getConversationById(bob.id) == null);
            // After the conversation is gone, the short sleep gives a late pull time to bring it
            // back before the check is repeated. Deleting also leaves Bob's message marked read,
            // with isRead 1.
            Thread.sleep(300);
            assertEquals(null, QDConversationHelper.getConversationById(bob.id));
            assertEquals(1, QDMessageHelper.getMessageById("to-delete").getIsRead());
        }
    }

    @Test
    public void favouritesAreKeptFetchedAndDeleted() {
        login("alice", "123456");
        // The favourite is built by hand with BTF content. collectMsg reports true, and
        // fetchCollectMsg returns QDCollectMessage entries whose gid is the key deleteCollectMsg
        // takes.
        QDCollectMessage fav = new QDCollectMessage();
        fav.setContent(btf("keep this"));
        fav.setContentType("Text/Btf");
        fav.setMsgId("fav-msg");
        fav.setSenderId(bob.id);
        fav.setSenderName("Bob");
        fav.setSource("Bob");
        fav.setMsgType("text");
        Result kept = new Result();
        QDClient.getInstance().collectMsg(fav, kept);
        assertEquals(true, kept.get());

        Result fetched = new Result();
        QDClient.getInstance().fetchCollectMsg(fetched);
        List<?> list = (List<?>) fetched.get();
        assertEquals(1, list.size());
        QDCollectMessage back = (QDCollectMessage) list.get(0);
        assertEquals("fav-msg", back.getMsgId());

        // deleteCollectMsg takes no Result, so the empty list from the next fetch is the only
        // check that it worked.
        QDClient.getInstance().deleteCollectMsg(back.getGid());
        Result after = new Result();
        QDClient.getInstance().fetchCollectMsg(after);
        assertEquals(0, ((List<?>) after.get()).size());
    }

    @Test
    public void callRequestAndReplyTravelBetweenClients() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            // doAVCall with true and the offer text sends a call request. Bob's peer gets a frame
            // of type 822 whose arguments are VideoReq first, then the call's guid, and Alice's id
            // in the fourth place.
            QDAVCmd call = QDClient.getInstance().doAVCall(user(bob), true, "video call", "offer");
            IMFrame req = bobClient.next(822);
            assertEquals("VideoReq", req.arg(0));
            assertEquals(call.getGuid(), req.arg(1));
            assertEquals(alice.id, req.arg(3));

            // Frame 608 is Bob's reply with the same guid and a return value of 1. Alice's client
            // announces it as a broadcast Intent with action com.qd.eldanix.avresponse, holding
            // the QDAVCmd under AvCmd.
            bobClient.call(new IMFrame(608).param("VideoReq").param("answer").param("Text/Text").param(call.getGuid())
                    .param(alice.id).param("Default").param("ok").param(1).param("accepted").param("5"));
            await(() -> lastBroadcast("com.qd.eldanix.avresponse") != null);
            QDAVCmd reply = (QDAVCmd) lastBroadcast("com.qd.eldanix.avresponse").getSerializableExtra("AvCmd");
            assertEquals(call.getGuid(), reply.getGuid());
            assertEquals(1, reply.getnReturn());
            assertEquals(bob.id, reply.getSendID());
        }
    }

    /**
     * Scans every broadcast Robolectric recorded for the app and keeps the last one with the given
     * action, or null if none matched. The loop never stops early, so a later broadcast replaces
     * an earlier one.
     */
    private Intent lastBroadcast(String action) {
        Intent found = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                found = i;
            }
        }
        return found;
    }

    @Test
    public void sharedLocationIsReadBack() {
        login("alice", "123456");
        final String[] got = new String[1];
        // The callback fills a one-slot array with the personal location string. The group
        // callback does nothing, since no group location is asked for here.
        QDLocationCallBackManager.getInstance().addCallBack(new QDLocationCallBack() {
            public void onGetGroupLocation(String groupLocation) { }
            public void onGetPersonalLocation(String personalLocation) { got[0] = personalLocation; }
        });
        // A location sent to Bob is read back by getPersonalLocation for the same user and arrives
        // through the callback, holding the place name and Alice's id.
        QDClient.getInstance().sendPersonalLocation(31.2, 121.5, "People's Square", bob.id, "Bob");
        QDClient.getInstance().getPersonalLocation(bob.id, "Bob");
        await(() -> got[0] != null);
        assertTrue(got[0].contains("People's Square"));
        assertTrue(got[0].contains(alice.id));
    }
}
