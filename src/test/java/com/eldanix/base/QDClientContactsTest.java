/*
 * Drives the SDK, logged in as alice, against the local IM server and checks both its callbacks
 * and its local database. Several tests pair the client with a raw peer connection for bob, which
 * sends requests or reads the frames that the client's actions cause. A login listener registered
 * before each test records the outcome of fetches and token calls. Result objects and await turn
 * asynchronous answers into blocking checks.
 */
package com.eldanix.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.callback.QDUserInfoCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseGOM;
import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDFriendInviteHelper;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.greendao.DaoSession;
import com.eldanix.base.manager.QDCloudFileManager;
import com.eldanix.base.manager.QDFileManager;
import com.eldanix.base.manager.QDFriendManager;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.manager.listener.QDFileCallBackManager;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.manager.listener.QDUserInfoCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.gd.QDSearchModel;
import com.eldanix.base.util.QDBadWordUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Org sync, friends and invites, link-men, self info, tokens, top messages and files. */
public class QDClientContactsTest extends IMTestBase {

    /** What the login listener was told about the org, friend and token fetches. */
    static class Fetches implements QDLoginCallBack {
        volatile boolean complete;
        /**
         * Boxed so that null means the matching fetch has not reported yet; tests wait for a
         * non-null value, then check true or false.
         */
        volatile Boolean friends, groups, resources;
        volatile String token;
        volatile long expire;

        public void onLoginOk(QDLoginInfo loginInfo) { }
        public void onLoginFailed(int errorCode, String mobile) { }
        public void onLostConnect() { }
        public void onLoadingDept() { }
        public void onLoadingUserInfo() { }
        public void onComplete() { complete = true; }
        public void onFetchFriend(boolean isSuccess, String msg) { friends = isSuccess; }
        public void onFetchGroup(boolean isSuccess, String msg) { groups = isSuccess; }
        public void onFetchUserInfo(boolean isSuccess, String msg) { resources = isSuccess; }
        public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
            // A failure also leaves a non-null value, "failed " plus the message, so a wait for a
            // token ends on either outcome and the assertion then shows the message.
            this.token = isSuccess ? token : "failed " + msg;
            expire = expireTime;
        }
    }

    private final Fetches fetches = new Fetches();

    @Before
    public void listen() {
        // Registered before each test logs in, so no fetch result is missed.
        QDLoginCallBackManager.getInstance().addCallBack(fetches);
    }

    private static DaoSession db() {
        // Clearing the greenDAO session first drops cached entities, so the loads that follow read
        // what the database holds now, not an object kept from an earlier load.
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance().getSession();
    }

    private QDUser user(imserver.IMServer.User u) {
        // Only the server user's id and name are copied.
        QDUser user = new QDUser();
        user.setId(u.id);
        user.setName(u.name);
        return user;
    }

    @Test
    public void orgUsersAndBadWordsAreSynced() {
        login("alice", "123456");
        // fetchDept reports completion through onComplete, after which bob's row and the bad-word
        // list are expected to be stored locally.
        QDClient.getInstance().fetchDept();
        await(() -> fetches.complete);
        assertEquals("Bob", QDUserHelper.getUserById(bob.id).getName());
        assertEquals(bob.mobile, QDUserHelper.getUserById(bob.id).getMobile());
        assertTrue(QDBadWordUtil.isContainBadWord("a badword here"));

        // Removing bob on the server must remove his local row without another fetch call, while
        // alice's row stays.
        server.removeUser(bob.id);
        await(() -> QDUserHelper.getUserById(bob.id) == null);
        assertNotNull(QDUserHelper.getUserById(alice.id));
    }

    /** Takes what the service posts for org browsing and custom commands. */
    public static class Posted {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(QDResponseGOM r) { events.add(r.getResponse()); }

        @Subscribe
        public void on(QDResponse r) { events.add(r); }
    }

    @Test
    public void orgBrowsingAndCustomCommandsAnswerThroughTheService() {
        login("alice", "123456");
        Posted posted = new Posted();
        // Unregistered in finally, so a failed assertion does not leave this subscriber on the
        // shared default bus.
        EventBus.getDefault().register(posted);
        try {
            QDIMClient.getInstance().getOrgManager().getChildrenByOrgID("1", "Default");
            // Exactly one posted event is expected for the children of org 1, and its content must
            // list bob.
            await(() -> posted.events.size() == 1);
            assertTrue(((QDResponse) posted.events.get(0)).getContent().contains(bob.id));

            Map<String, String> props = new HashMap<>();
            props.put("k", "v");
            // Command code 900 with one parameter, one property and a body; the reply must echo
            // the code, parameter p0 and property k=v.
            QDIMClient.getInstance().getLoginManager().sendCustomCMD((short) 900, Collections.singletonList("p0"), props, "body");
            await(() -> posted.events.size() == 2);
            QDResponse custom = (QDResponse) posted.events.get(1);
            assertEquals(900, custom.getCmdCode());
            assertEquals("p0", custom.getParam(0));
            assertEquals("v", custom.getProp("k"));
        } finally {
            EventBus.getDefault().unregister(posted);
        }
    }

    @Test
    public void presenceAndSecretChatFollowTheOtherUser() throws Exception {
        login("alice", "123456");
        // bob connects through a raw socket, so his presence can go online and offline while alice
        // stays logged in.
        IMPeer bobClient = new IMPeer(server, "bob", "123456");
        QDClient.getInstance().subscribeStatus(bob.id);
        // The status reads 1 while bob's socket is open; closing the socket must bring it to 0
        // through the subscription.
        await(() -> QDClient.getInstance().getUserStatus(bob.id) == 1);
        bobClient.close();
        await(() -> QDClient.getInstance().getUserStatus(bob.id) == 0);

        // Turns secret chat on for bob with the password, after which the client must report 1 for
        // him.
        QDClient.getInstance().openOrCloseSecret(bob.id, "123456", 1);
        await(() -> QDClient.getInstance().getUserSecret(bob.id) == 1);
        try (IMPeer again = new IMPeer(server, "bob", "123456")) {
            // A fresh bob connection sends a frame with code 602, and the page it gets back must
            // contain an enable_burningmsg entry.
            String page = again.call(new imserver.IMFrame(602).param("").param("").param(0).param("").param(0)).content;
            assertTrue(page.contains("enable_burningmsg"));
        }
    }

    @Test
    public void fetchedUserProfileIsStored() {
        login("alice", "123456");
        final String[] told = new String[1];
        // Records which user id the info callback names, so the wait ends only when bob is named.
        QDUserInfoCallBackManager.getInstance().addCallBack(new QDUserInfoCallBack() {
            public void fetchUserInfo(String userId) { told[0] = userId; }
        });
        QDClient.getInstance().fetchUserInfo(bob.id);
        await(() -> bob.id.equals(told[0]));
        // The account and name must reach the local user row from the server's profile.
        assertEquals("bob", QDUserHelper.getUserById(bob.id).getAccount());
        assertEquals("Bob", QDUserHelper.getUserById(bob.id).getName());
    }

    @Test
    public void inviteIsReceivedAcceptedAndTheFriendRemoved() throws Exception {
        // bob's peer connects first and stays open for the whole test; try-with-resources closes
        // it.
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            // The form is given as key, value pairs; bob's HTTP request carries his uid header and
            // invites alice.
            String reply = bobClient.http("POST", "/api/request/users/" + bob.id + "/friends.html",
                    "user_name", "Bob", "friend_id", alice.id, "friend_name", "Alice", "reason", "hi from bob");
            // The invite's guid is read from data.guid in the JSON reply and used to find the
            // stored invite.
            String guid = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("guid").getAsString();
            await(() -> QDFriendInviteHelper.getInviteByGuid(guid) != null);
            assertEquals(bob.id, QDFriendInviteHelper.getInviteByGuid(guid).getUserId());

            Result accepted = new Result();
            // Reply code 1 with the inviter as a QDUser; the Result must get true before the
            // friend row is checked.
            QDClient.getInstance().replyInvite(user(bob), 1, accepted);
            assertEquals(true, accepted.get());
            await(() -> db().getQDFriendDao().load(bob.id) != null);
            // Waits up to 10 s for a frame with code 800, dropping any others; the 602 request
            // that follows must list friend_reply.
            bobClient.next(800);
            assertTrue(bobClient.call(new imserver.IMFrame(602).param("").param("").param(0).param("").param(0))
                    .content.contains("friend_reply"));

            // A full friend fetch afterwards must succeed and keep bob's name.
            QDClient.getInstance().fetchAllFriend();
            await(() -> fetches.friends != null);
            assertEquals(true, fetches.friends);
            assertEquals("Bob", db().getQDFriendDao().load(bob.id).getName());

            Result removed = new Result();
            // The local row must already be gone when deleteFriend's Result reports true, with no
            // further wait.
            QDClient.getInstance().deleteFriend(bob.id, removed);
            assertEquals(true, removed.get());
            assertNull(db().getQDFriendDao().load(bob.id));
        }
    }

    /** Friend and group fetches that fail (HTTP down) keep what is stored. */
    @Test
    public void failedFetchesKeepTheStoredFriendsAndGroups() throws Exception {
        login("alice", "123456");
        QDFriend friend = new QDFriend();
        friend.setId(bob.id);
        friend.setName("Bob");
        QDFriendHelper.insertFriendList(Collections.singletonList(friend));
        QDGroup group = new QDGroup();
        group.setId("g-kept");
        group.setName("Kept");
        QDGroupHelper.insertGroup(group);
        // HTTP is off only around the fetches and is switched back on in finally, so a timeout
        // still leaves the server usable for teardown.
        server.httpUp(false);
        try {
            QDClient.getInstance().fetchAllFriend();
            QDClient.getInstance().fetchAllGroup();
            await(() -> fetches.friends != null && fetches.groups != null);
        } finally {
            server.httpUp(true);
        }
        // Both fetches must report failure, yet the friend and group inserted earlier stay stored.
        assertEquals(false, fetches.friends);
        assertEquals(false, fetches.groups);
        assertNotNull(db().getQDFriendDao().load(bob.id));
        assertNotNull(db().getQDGroupDao().load("g-kept"));
    }

    @Test
    public void sentInviteReachesTheOtherUser() throws Exception {
        try (IMPeer bobClient = new IMPeer(server, "bob", "123456")) {
            login("alice", "123456");
            Result found = new Result();
            // Searching for "bo" must put bob first in the result list.
            QDFriendManager.getInstance().searchFriend("bo", found);
            assertEquals(bob.id, ((QDSearchModel) found.get()).getList().get(0).getId());
            Result sent = new Result();
            QDClient.getInstance().inviteFriend(bob.id, "let's be friends", sent);
            assertEquals(true, sent.get());
            // bob's peer receives a code-800 frame, then finds a friend_invite entry with alice's
            // id in the 602 reply.
            bobClient.next(800);
            String page = bobClient.call(new imserver.IMFrame(602).param("").param("").param(0).param("").param(0)).content;
            assertTrue(page.contains("friend_invite"));
            assertTrue(page.contains("\"id\":\"" + alice.id + "\""));
        }
    }

    @Test
    public void linkmanIsAddedAndDeleted() {
        login("alice", "123456");
        Result added = new Result();
        // addLinkman's true result is checked first; the row may appear later, hence the wait.
        QDClient.getInstance().addLinkman(bob.id, "Bob", added);
        assertEquals(true, added.get());
        await(() -> db().getQDLinkmanDao().load(bob.id) != null);
        assertEquals("Bob", db().getQDLinkmanDao().load(bob.id).getName());

        Result deleted = new Result();
        QDClient.getInstance().deleteLinkman(bob.id, deleted);
        assertEquals(true, deleted.get());
        // The deletion is awaited in the same way, until the local row is gone.
        await(() -> db().getQDLinkmanDao().load(bob.id) == null);
    }

    @Test
    public void selfInfoResourcesAndTokens() {
        login("alice", "123456");
        // Org sync runs first, so alice's own user row exists locally before the update is checked
        // against it.
        QDClient.getInstance().fetchDept();
        await(() -> fetches.complete);
        Map<String, String> change = new HashMap<>();
        change.put("mobile", "13900000000");
        change.put("title", "Engineer");
        Result updated = new Result();
        // The change sends mobile and title; title is expected back as the stored job field.
        QDClient.getInstance().updateSelfInfo(change, updated);
        assertEquals(true, updated.get());
        assertEquals("13900000000", QDUserHelper.getUserById(alice.id).getMobile());
        assertEquals("Engineer", QDUserHelper.getUserById(alice.id).getJob());

        QDClient.getInstance().getUserResource();
        await(() -> fetches.resources != null);
        assertEquals(true, fetches.resources);

        Result update = new Result();
        QDSelfInfoManager.getInstance().getUpdateVer(update);
        // The update link must point at the local server's HTTP base.
        assertTrue(((String) update.get()).startsWith(server.httpBase()));

        QDClient.getInstance().getWebToken();
        await(() -> fetches.token != null);
        String token = fetches.token;
        // The expiry is compared with seconds, so it must be a Unix time in seconds later than
        // now.
        assertTrue(fetches.expire > System.currentTimeMillis() / 1000);
        // Cleared before updateToken, so the wait catches the new callback rather than the token
        // already held.
        fetches.token = null;
        QDClient.getInstance().updateToken(token);
        await(() -> fetches.token != null);
        // Refreshing with the current token must report the same token back.
        assertEquals(token, fetches.token);
    }

    @Test
    public void topMessagesAreAddedSortedAndRemoved() {
        login("alice", "123456");
        // Two top messages for bob with target type "1"; each Result is awaited before the next is
        // sent, so m1 is stored before m2.
        for (String id : new String[]{"m1", "m2"}) {
            Map<String, Object> top = new HashMap<>();
            top.put("target_type", "1");
            top.put("target_id", bob.id);
            top.put("msg_id", id);
            top.put("msg_data", "{\"sendername\":\"Alice\"}");
            Result r = new Result();
            QDSelfInfoManager.getInstance().topMessage(top, r);
            r.get();
        }
        Result sorted = new Result();
        QDSelfInfoManager.getInstance().topSort("1", bob.id, "[\"m1\",\"m2\"]", sorted);
        // After sorting into [m1, m2], the toplist must start with m1; deleting m1 then leaves m2
        // first.
        assertTrue(((String) sorted.get()).contains("\"toplist\":[{\"msg_id\":\"m1\""));
        Result removed = new Result();
        QDSelfInfoManager.getInstance().topDelete("1", bob.id, "m1", removed);
        assertTrue(((String) removed.get()).contains("\"toplist\":[{\"msg_id\":\"m2\""));
        Result chat = new Result();
        QDSelfInfoManager.getInstance().getChat("1", bob.id, chat);
        // The chat record must carry the sendername from the msg_data JSON.
        assertTrue(((String) chat.get()).contains("sendername"));
    }

    @Test
    public void uploadedFileDownloadsWhole() throws Exception {
        login("alice", "123456");
        File file = new File(app.getCacheDir(), "photo.bin");
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte holds its index modulo 256, so index 300 holds 44; a shifted or dropped
            // range shows up in the comparison.
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        final Object[] model = new Object[1];
        QDClient.getInstance().uploadFile(file, bob.id, new QDFileCallBack<Object>() {
            public void onUploadSuccess(Object result) { model[0] = result; }
            public void onUploadFailed(String errorMsg) { model[0] = "failed " + errorMsg; }
        });
        await(() -> model[0] != null);
        // The callback result has no fixed type here, so it is turned into JSON with Gson to read
        // its size and path.
        JsonObject json = JsonParser.parseString(new Gson().toJson(model[0])).getAsJsonObject();
        assertEquals(10000, json.get("size").getAsLong());

        File copy = new File(app.getCacheDir(), "copy.bin");
        final boolean[] done = new boolean[1];
        // Downloads from the path the upload returned into a new file, which must equal the 10000
        // bytes sent.
        QDFileManager.getInstance().downloadFile(copy.getPath(), json.get("path").getAsString(), new QDFileDownLoadCallBack() {
            public void onDownLoadSuccess() { done[0] = true; }
            public void onDownLoadFailed(String errorMsg) { }
            public void onDownLoading(int progress) { }
        });
        await(() -> done[0]);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void chunkedCloudUploadPausesAndResumes() throws Exception {
        login("alice", "123456");
        File temp = new File(Environment.getExternalStorageDirectory(), "Temp");
        temp.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Three chunk files of five bytes each, part0 to part2, 15 bytes in all, are placed
            // under Temp on external storage.
            Files.write(new File(temp, "report.pdf_" + i + ".chunk").toPath(), ("part" + i).getBytes(StandardCharsets.UTF_8));
        }
        QDUploadInfo info = new QDUploadInfo("md5-report", "report.pdf", 15, "", 1, 3, 0, System.currentTimeMillis(), null);
        QDUploadInfoHelper.insert(info);
        final List<Object> results = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
        QDFileCallBack<Object> listener = new QDFileCallBack<Object>() {
            public void onUploadSuccess(Object result) {
                results.add(result);
                // The first chunk success pauses the upload; the failure callback is then expected
                // to report "pause".
                if (results.size() == 1) {
                    QDCloudFileManager.setUploadStatusPause("md5-report");
                }
            }
            public void onUploadFailed(String errorMsg) { failures.add(errorMsg); }
        };
        // The listener is keyed by the same md5 as the upload info.
        QDFileCallBackManager.getInstance().addCallBack("md5-report", listener);
        QDCloudFileManager.uploadChunkFile("root1", info);
        await(() -> failures.contains("pause"));
        // a chunk already on its way still finishes; resume once the saved chunk has stayed put for 1 s
        final long[] mark = {-1, System.currentTimeMillis()};
        await(() -> {
            int chunk = QDUploadInfoHelper.getInfoByMd5("md5-report").getChunk();
            if (chunk != mark[0]) {
                mark[0] = chunk;
                mark[1] = System.currentTimeMillis();
            }
            // True once more than 1000 ms pass with no change; for example, chunk 1 seen at time t
            // and still 1 at t+1001.
            return System.currentTimeMillis() - mark[1] > 1000;
        });

        // The listener is registered again before the upload resumes from the stored info, which
        // carries the saved chunk.
        QDFileCallBackManager.getInstance().addCallBack("md5-report", listener);
        QDCloudFileManager.uploadChunkFile("root1", QDUploadInfoHelper.getInfoByMd5("md5-report"));
        // The final success must deliver true, and the stored state must then be 2.
        await(() -> results.contains(true));
        assertEquals(2, QDUploadInfoHelper.getInfoByMd5("md5-report").getState());
    }

    @Test
    public void rangedDownloadResumesFromTheSavedLength() throws Exception {
        login("alice", "123456");
        byte[] bytes = "0123456789abcdefghij".getBytes(StandardCharsets.UTF_8);
        File file = new File(app.getCacheDir(), "doc.txt");
        Files.write(file.toPath(), bytes);
        final Object[] model = new Object[1];
        // Uploads the 20 bytes to the "cloud" target only to get a URL that serves the full file.
        QDClient.getInstance().uploadFile(file, "cloud", new QDFileCallBack<Object>() {
            public void onUploadSuccess(Object result) { model[0] = result; }
            public void onUploadFailed(String errorMsg) { model[0] = "failed " + errorMsg; }
        });
        await(() -> model[0] != null);
        String url = JsonParser.parseString(new Gson().toJson(model[0])).getAsJsonObject().get("path").getAsString();

        File partial = new File(app.getCacheDir(), "doc-copy.txt");
        // The local copy already holds the first ten bytes, matching the saved length 10 and the
        // total 20 given to the download info.
        Files.write(partial.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        QDDownloadInfo info = new QDDownloadInfo("md5-doc", url, partial.getPath(), 10, bytes.length, 1,
                System.currentTimeMillis());
        QDDownloadInfoHelper.insert(info);
        final boolean[] done = new boolean[1];
        QDCloudFileManager.downloadFile(info, new QDFileDownLoadCallBack() {
            public void onDownLoadSuccess() { done[0] = true; }
            public void onDownLoadFailed(String errorMsg) { }
            public void onDownLoading(int progress) { }
        });
        await(() -> done[0]);
        // Passes only if the remaining ten bytes, abcdefghij, are appended after the ten kept; a
        // restart from zero or a repeated start would differ.
        assertArrayEquals(bytes, Files.readAllBytes(partial.toPath()));
    }

    @Test
    public void downloadPausedBeforeItsFirstBytesKeepsItsOffset() throws Exception {
        login("alice", "123456");
        // Port 0 picks a free port; the socket never accepts or answers, so the download connects
        // but gets no bytes.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            QDDownloadInfo info = new QDDownloadInfo("md5-silent", "http://127.0.0.1:" + silent.getLocalPort() + "/f",
                    new File(app.getCacheDir(), "silent.bin").getPath(), 10, 20, 1, 1);
            QDDownloadInfoHelper.insert(info);
            QDCloudFileManager.downloadFile(info);
            // Waits until the manager lists the download as running before cancelling it.
            await(() -> QDCloudFileManager.isDownload("md5-silent"));
            // With no bytes received, cancel must return the offset 10 from the info and leave the
            // stored state at 0.
            assertEquals(10, QDCloudFileManager.cancel("md5-silent"));
            assertEquals(0, QDDownloadInfoHelper.getInfoById("md5-silent").getState());
        }
    }
}
