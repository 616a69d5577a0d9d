/*
 * Exercises the group features of the QDClient singleton end to end against a test IM server. In
 * each test Alice's client creates a group with Bob. The test then drives one feature through
 * QDClient or QDGroupManager and checks two things: the local greenDAO database, and what a raw
 * IMPeer logged in as Bob or Carol gets from the server. The group and member helpers clear the
 * DAO session before each lookup, so assertions see rows as stored rather than cached entities.
 * Results of background work are checked through await with a condition rather than asserted at
 * once.
 */
package com.eldanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.manager.QDGroupManager;
import com.eldanix.base.model.QDRevokeMsg;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imserver.IMFrame;

/** Groups through QDClient: create, members, settings, roles, notices, files, group chat. */
public class QDClientGroupTest extends IMTestBase {

    /**
     * Clears the DAO session's cached entities first, so a group changed by a background update is
     * read again from the database instead of coming back from the identity cache. Tests treat a
     * null return as the group being gone.
     */
    private static QDGroup group(String id) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGroupHelper.getGroupById(id);
    }

    /**
     * Gives the same fresh read for one member row. An assertNull on it is how tests check that a
     * member was removed.
     */
    private static QDGroupMember member(String groupId, String uid) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(groupId, uid);
    }

    /** Alice logs in and creates a group with Bob; returns its id. */
    private String aliceCreatesGroup() {
        // Logging in happens here, so every test that starts with this helper has Alice online
        // before any QDClient call. The owner field and the single id in users give a group of
        // two, Alice and Bob.
        login("alice", "123456");
        Map<String, Object> params = new HashMap<>();
        params.put("name", "Team");
        params.put("owner", alice.id);
        params.put("users", bob.id);
        Result created = new Result();
        QDClient.getInstance().createGroup(params, created);
        // The result of createGroup carries the new group's id, which is cast to String here.
        return (String) created.get();
    }

    /**
     * Builds the JSON body a raw peer sends to post a text message to a group. The caller picks
     * msgid so the test can look the message up by it later, and contenttype Text/Btf goes with
     * BTF XML content.
     */
    private static JsonObject gmsg(String groupId, String msgId, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("groupid", groupId);
        o.addProperty("msgid", msgId);
        o.addProperty("msgtype", "text");
        o.addProperty("contenttype", "Text/Btf");
        o.addProperty("msgflag", "0");
        o.addProperty("subject", "from bob");
        o.addProperty("content", content);
        return o;
    }

    /**
     * Sends frame 420 with the group id and 0 and returns the reply. Tests only search its content
     * for message text and event names such as group_joinuser.
     */
    private IMFrame groupPage(IMPeer peer, String groupId) throws Exception {
        return peer.call(new IMFrame(420).param(groupId).param(0));
    }

    @Test
    public void createdGroupIsStoredAndTheMemberIsTold() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            String id = aliceCreatesGroup();
            assertEquals("Team", group(id).getName());
            assertEquals(alice.id, group(id).getOwnerId());
            // The creator gets role 2 here. The manager test later sets Bob to 1, and the owner
            // change leaves Alice at 0.
            assertEquals(2, member(id, alice.id).getRole());
            assertNotNull(member(id, bob.id));
            // Bob's peer takes the next frame of type 800 before pulling with frame 602, and the
            // pulled content must name the group_create event and the new id.
            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("group_create"));
            assertTrue(page.content.contains(id));
        }
    }

    @Test
    public void groupTextReachesMembersAndReadStatusFollowsTheirMarks() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            String id = aliceCreatesGroup();
            Result sent = new Result();
            // sendGroupMessage returns the stored message at once, while the Result carries its
            // id. Status 1 in the database is what a delivered send leaves.
            QDMessage msg = QDClient.getInstance().sendGroupMessage(group(id), "hello team", sent);
            assertEquals(msg.getMsgId(), sent.get());
            assertEquals(1, QDMessageHelper.getMessageById(msg.getMsgId()).getStatus());
            // Bob's peer must be sent a frame of type 804 whose content names this group, and the
            // group page must then hold the text.
            IMFrame nte = bobClient.next(804);
            assertTrue(nte.content.contains(id));
            assertTrue(groupPage(bobClient, id).content.contains("hello team"));

            // Before Bob marks anything, the read status JSON lists him under unread. After he
            // sends frame 448 with the group id and 1, a second call lists him under read.
            Result unread = new Result();
            QDClient.getInstance().getMsgReadStatus(QDMessageHelper.getMessageById(msg.getMsgId()), unread);
            assertTrue(((String) unread.get()).contains("\"unread\":[\"" + bob.id + "\"]"));
            bobClient.call(new IMFrame(448).param(id).param(1));
            Result read = new Result();
            QDClient.getInstance().getMsgReadStatus(QDMessageHelper.getMessageById(msg.getMsgId()), read);
            assertTrue(((String) read.get()).contains("\"read\":[\"" + bob.id + "\"]"));
        }
    }

    @Test
    public void memberMessageIsStoredRevokedAndDropped() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            String id = aliceCreatesGroup();
            // Bob posts with a raw frame 419 carrying BTF XML. Alice's client stores it in the
            // background, so the test waits for the id before checking its group and sender.
            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("from bob"));
            bobClient.call(new IMFrame(419).content(gmsg(id, "gmsg-bob", text.toBTFXml()).toString()));
            await(() -> QDMessageHelper.getMessageById("gmsg-bob") != null);
            assertEquals(id, QDMessageHelper.getMessageById("gmsg-bob").getGroupId());
            assertEquals(bob.id, QDMessageHelper.getMessageById("gmsg-bob").getSenderId());
            // setGMsgRead marks the whole group read on Alice's side. Bob then polls frame 466
            // with msgnum 1 until Alice is listed as a reader of his message.
            QDClient.getInstance().setGMsgRead(id);
            await(() -> {
                JsonObject status = new JsonObject();
                status.addProperty("groupid", id);
                status.addProperty("msgid", "gmsg-bob");
                status.addProperty("msgnum", 1);
                return bobClient.call(new IMFrame(466).content(status.toString())).content
                        .contains("\"read\":[\"" + alice.id + "\"]");
            });

            // The revoke needs a message of Alice's own that the server already has. The revoke
            // has its own id, grevoke-1, and names its target through ContentBean. Success shows
            // as the local copy's msgType turning to cancel.
            Result sent = new Result();
            QDMessage mine = QDClient.getInstance().sendGroupMessage(group(id), "take back", sent);
            sent.get();
            QDRevokeMsg revoke = new QDRevokeMsg();
            revoke.setGroupId(id);
            revoke.setMsgId("grevoke-1");
            revoke.setMsgType("cancel");
            revoke.setSubject("撤回消息");
            revoke.setContentType("Text/Json");
            QDRevokeMsg.ContentBean target = new QDRevokeMsg.ContentBean();
            target.setMsgId(mine.getMsgId());
            revoke.setContent(target);
            QDClient.getInstance().revokeGMessage(revoke);
            await(() -> "cancel".equals(QDMessageHelper.getMessageById(mine.getMsgId()).getMsgType()));

            // Dropping Bob's message reports true, deletes the local row and leaves a
            // group_destorymsg event in the group page Bob reads.
            Result dropped = new Result();
            QDClient.getInstance().dropGroupMessage(QDMessageHelper.getMessageById("gmsg-bob"), dropped);
            assertEquals(true, dropped.get());
            assertNull(QDMessageHelper.getMessageById("gmsg-bob"));
            assertTrue(groupPage(bobClient, id).content.contains("group_destorymsg"));
        }
    }

    @Test
    public void membersAreListedAddedAndRemoved() throws Exception {
        // Carol has a server account but is not in the group until addGroupMember runs. Before she
        // joins, getGroupInfo returns two members, matching the two local rows.
        imserver.IMServer.User carol = server.addUser("carol", "123456", "Carol");
        String id = aliceCreatesGroup();
        Result info = new Result();
        QDClient.getInstance().getGroupInfo(id, info);
        assertEquals(2, ((List<?>) info.get()).size());
        assertEquals(2, QDGroupMemberHelper.getMembersByGroupId(id).size());

        QDGroupMember newMember = new QDGroupMember();
        newMember.setGroupId(id);
        newMember.setUid(carol.id);
        newMember.setName("Carol");
        Result added = new Result();
        QDClient.getInstance().addGroupMember(id, Collections.singletonList(newMember), added);
        assertEquals(true, added.get());
        assertNotNull(member(id, carol.id));
        // Carol's own peer, logged in only after she was added, sees the group_joinuser event on
        // the group page.
        try (IMPeer carolClient = new IMPeer(server, "carol", "123456")) {
            assertTrue(groupPage(carolClient, id).content.contains("group_joinuser"));
        }

        Result removed = new Result();
        // A successful removal deletes Carol's local member row.
        QDClient.getInstance().removeGroupMember(id, carol.id, removed);
        assertEquals(true, removed.get());
        assertNull(member(id, carol.id));
    }

    @Test
    public void settingsAreSavedOnServerAndLocally() throws Exception {
        String id = aliceCreatesGroup();
        // Each change reports true and is checked in the local database at once: the new name on
        // the group row, and the nick name on Alice's member row.
        Map<String, String> change = new HashMap<>();
        change.put("name", "Renamed");
        Result updated = new Result();
        QDClient.getInstance().updateGroupInfo(id, change, updated);
        assertEquals(true, updated.get());
        assertEquals("Renamed", group(id).getName());

        Result nick = new Result();
        QDClient.getInstance().updateNickName(id, "boss", nick);
        assertEquals(true, nick.get());
        assertEquals("boss", member(id, alice.id).getNickName());

        Result notify = new Result();
        QDClient.getInstance().setNotifyType(id, 0, notify);
        assertEquals(true, notify.get());
        // fetchAllGroup reloads the groups from the server. Waiting afterwards for notify type 0
        // and the new name shows both were saved there, not only locally.
        QDClient.getInstance().fetchAllGroup();
        await(() -> group(id) != null && group(id).getNotifyType() == 0 && "Renamed".equals(group(id).getName()));
    }

    @Test
    public void rolesMuteAndOwnerChange() throws Exception {
        String id = aliceCreatesGroup();
        Result manager = new Result();
        // setManager answers with the member id and the role joined by a comma, for example Bob's
        // id followed by ",1", and stores role 1 on Bob's row.
        QDClient.getInstance().setManager(id, bob.id, 1, manager);
        assertEquals(bob.id + ",1", manager.get());
        assertEquals(1, member(id, bob.id).getRole());

        Result mute = new Result();
        // Banning goes through QDGroupManager and answers with an empty string. Mute 1 on Bob's
        // row marks him as banned.
        QDGroupManager.getInstance().setMemberBanned(id, bob.id, 1, mute);
        assertEquals("", mute.get());
        assertEquals(1, member(id, bob.id).getMute());
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            // A post by the muted Bob still gets a reply, and the test checks only that the reply
            // names msgid muted-1.
            IMFrame refused = bobClient.call(new IMFrame(419).content(gmsg(id, "muted-1", "x").toString()));
            assertEquals("muted-1", refused.prop("msgid"));
        }

        Result owner = new Result();
        // changeOwner answers with the new owner's id, moves ownerId to Bob and drops Alice to
        // role 0.
        QDClient.getInstance().changeOwner(id, bob.id, owner);
        assertEquals(bob.id, owner.get());
        assertEquals(bob.id, group(id).getOwnerId());
        assertEquals(0, member(id, alice.id).getRole());
    }

    @Test
    public void noticesAreIssuedListedAndDeleted() {
        String id = aliceCreatesGroup();
        Result issued = new Result();
        // issueNotice returns the notice id, which is needed later to delete the notice. The group
        // row's notice field is filled in the background, hence the await.
        QDClient.getInstance().issueNotice(id, "meeting at 3", issued);
        String noticeId = (String) issued.get();
        Result listed = new Result();
        QDClient.getInstance().getGroupNotices(id, listed);
        assertEquals(1, ((List<?>) listed.get()).size());
        await(() -> "meeting at 3".equals(group(id).getNotice()));

        Result deleted = new Result();
        // After the deletion, getGroupNotices still returns a list, now of size zero.
        QDClient.getInstance().deleteGroupNotice(id, noticeId, deleted);
        assertEquals(true, deleted.get());
        Result empty = new Result();
        QDClient.getInstance().getGroupNotices(id, empty);
        assertEquals(0, ((List<?>) empty.get()).size());
    }

    @Test
    public void groupFilesAreUploadedListedAndDeleted() throws Exception {
        String id = aliceCreatesGroup();
        // The file is written under the app's cache dir so the upload has real bytes. The callback
        // fills a one-slot array. The failure path stores a String, which lets the assertion tell
        // the two outcomes apart and print the error.
        File file = new File(app.getCacheDir(), "plan.txt");
        Files.write(file.toPath(), "the plan".getBytes(StandardCharsets.UTF_8));
        final Object[] uploaded = new Object[1];
        QDClient.getInstance().uploadGroupFile(file, id, new QDFileCallBack<Object>() {
            public void onUploadSuccess(Object result) { uploaded[0] = result; }
            public void onUploadFailed(String errorMsg) { uploaded[0] = "failed " + errorMsg; }
        });
        await(() -> uploaded[0] != null);
        assertTrue(String.valueOf(uploaded[0]), !(uploaded[0] instanceof String));

        Result files = new Result();
        QDClient.getInstance().getGroupFiles(id, files);
        List<?> list = (List<?>) files.get();
        assertEquals(1, list.size());
        // The entry's own type is not needed: Gson turns it into JSON, and its id field is read
        // back to name the file to delete.
        String fileId = com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(list.get(0)))
                .getAsJsonObject().get("id").getAsString();
        Result deleted = new Result();
        QDClient.getInstance().deleteGroupFile(id, fileId, deleted);
        assertEquals(true, deleted.get());
    }

    @Test
    public void leavingAndDeletingDropTheGroup() throws Exception {
        String id = aliceCreatesGroup();
        String bobsGroup;
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            // Bob's group is created through the HTTP API, not through Alice's client, so Alice
            // only learns of it after fetchAllGroup.
            String reply = bobClient.http("POST", "/api/groups.html", "name", "Bob's", "owner", bob.id, "users", alice.id);
            bobsGroup = com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsString();
        }
        QDClient.getInstance().fetchAllGroup();
        await(() -> group(bobsGroup) != null);

        Result left = new Result();
        // Leaving Bob's group removes it from Alice's database.
        QDClient.getInstance().exitGroup(bobsGroup, left);
        await(() -> group(bobsGroup) == null);

        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            Result deleted = new Result();
            // Deleting Alice's own group removes it locally. Bob's pull after a frame of type 800
            // then lists a group_delete event.
            QDClient.getInstance().deleteGroup(id, deleted);
            await(() -> group(id) == null);
            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("group_delete"));
        }
    }
}
