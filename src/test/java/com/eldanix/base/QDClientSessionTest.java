/*
 * Checks the login lifecycle of the QDClient singleton against the test IM server: login, a bad
 * password, logout, being pushed out by a second login of the same account, link probes, automatic
 * reconnect, PC login confirmation and password change. Before each test one Events object is
 * registered with both callback managers and counts what they report. Tests poll those counts with
 * await, since the callbacks arrive on other threads.
 */
package com.eldanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.callback.QDLoginOutCallBack;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.manager.listener.QDLoginOutCallBackManager;
import com.eldanix.base.model.QDLoginInfo;

import org.junit.Before;
import org.junit.Test;

/** Log in and out, forced logout, reconnect and password change through QDClient. */
public class QDClientSessionTest extends IMTestBase {

    /** What the login and logout listeners were told. */
    static class Events implements QDLoginCallBack, QDLoginOutCallBack {
        /**
         * The counters are volatile so that updates made on callback threads are visible to the
         * test thread polling them.
         */
        volatile int loginOk, lost, loggedOut, forcedOut, pwdChanged;
        /**
         * failCode stays null until a login fails, so null means no failure was reported.
         */
        volatile Integer failCode;

        public void onLoginOk(QDLoginInfo loginInfo) { loginOk++; }
        public void onLoginFailed(int errorCode, String mobile) { failCode = errorCode; }
        public void onLostConnect() { lost++; }
        public void onLoadingDept() { }
        public void onLoadingUserInfo() { }
        public void onComplete() { }
        public void onFetchFriend(boolean isSuccess, String msg) { }
        public void onFetchGroup(boolean isSuccess, String msg) { }
        public void onFetchUserInfo(boolean isSuccess, String msg) { }
        public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) { }
        public void loginOut() { loggedOut++; }
        public void onForceOut(int reason) { forcedOut++; }
        public void onModifyPwd() { pwdChanged++; }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        QDLoginCallBackManager.getInstance().addCallBack(events);
        QDLoginOutCallBackManager.getInstance().addCallBack(events);
    }

    @Test
    public void loginFillsLoginInfoAndPointsHttpAtServer() {
        login("alice", "123456");
        await(() -> events.loginOk == 1);
        QDLoginInfo info = QDClient.getInstance().getLoginInfo();
        assertEquals(alice.id, info.getUserID());
        assertEquals("Alice", info.getUserName());
        assertEquals(server.httpBase(), info.getWebApiServer());
        assertEquals(server.httpBase(), info.getWebFileServer());
    }

    @Test
    public void wrongPasswordFailsWithServerCode() {
        // loginLC is called directly, not through login, so the server's failure code 2 reaches
        // onLoginFailed and the client stays offline.
        QDClient.getInstance().loginLC("alice", "wrong", "127.0.0.1", server.socketPort(), app, false);
        await(() -> events.failCode != null);
        assertEquals(2, (int) events.failCode);
        assertFalse(QDClient.getInstance().isOnline());
    }

    @Test
    public void logoutGoesOffline() {
        login("alice", "123456");
        QDClient.getInstance().loginOut();
        await(() -> events.loggedOut == 1);
        assertFalse(QDClient.getInstance().isOnline());
    }

    @Test
    public void sameAccountElsewhereForcesLogout() throws Exception {
        login("alice", "123456");
        // A raw peer logging in as Alice elsewhere makes the server force her client out, counted
        // once by onForceOut.
        try (IMPeer other = new IMPeer(server, "alice", "123456")) {
            await(() -> events.forcedOut == 1);
            assertFalse(QDClient.getInstance().isOnline());
        }
    }

    @Test
    public void linkChecksAreAnsweredSoTheServerKeepsTheClient() throws Exception {
        login("alice", "123456");
        // With probes every 200 ms, the silent Bob peer gets closed. Alice's client answers the
        // probes, and after a further second it has neither lost its link nor gone offline.
        server.probeEvery(200);
        try (IMPeer silent = new IMPeer(server, "bob", "123456")) {
            await(silent::closed);
        }
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(0, events.lost);
        assertTrue(QDClient.getInstance().isOnline());
    }

    @Test
    public void lostLinkReconnectsByItself() {
        login("alice", "123456");
        // Cutting the link on the server side gives one onLostConnect. The client then logs in
        // again by itself, which brings loginOk to 2.
        server.disconnect(alice.id);
        await(() -> events.lost == 1);
        await(() -> events.loginOk == 2 && QDClient.getInstance().isOnline());
    }

    @Test
    public void pcLoginIsConfirmedWithThePassword() {
        login("alice", "123456");
        Result ok = new Result();
        // loginToPC confirms a QR guid with the account password: the right password yields true,
        // a wrong one yields an error.
        QDClient.getInstance().loginToPC("qr-guid", "123456", ok);
        assertEquals(true, ok.get());
        Result bad = new Result();
        QDClient.getInstance().loginToPC("qr-guid", "wrong", bad);
        assertNotNull(bad.error());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        login("alice", "123456");
        Result wrong = new Result();
        // A wrong old password yields an error. The right one changes the password, after which a
        // raw peer logs in as Alice with the new one and no login failure has been reported.
        QDClient.getInstance().modifyPwd("nope", "654321", wrong);
        assertNotNull(wrong.error());
        QDClient.getInstance().modifyPwd("123456", "654321", new Result());
        await(() -> events.pwdChanged == 1);
        try (IMPeer again = new IMPeer(server, "alice", "654321")) {
            assertEquals(alice.id, again.uid);
        }
        assertTrue(events.failCode == null);
    }
}
