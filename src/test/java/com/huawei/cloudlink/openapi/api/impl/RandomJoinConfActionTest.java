package com.huawei.cloudlink.openapi.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.huawei.cloudlink.openapi.api.param.RandomJoinConfParam;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.huawei.hwmbiz.exception.Error;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.sdk.util.Utils;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RandomJoinConfActionTest {
    // 自签名证书（CN=127.0.0.1，SAN=IP:127.0.0.1），PKCS12，口令 changeit
    private static final String KEYSTORE =
        "MIID/gIBAzCCA6gGCSqGSIb3DQEHAaCCA5kEggOVMIIDkTCCASgGCSqGSIb3DQEHAaCCARkEggEVMIIBETCCAQ0GCyqGSIb3" +
        "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSrkHP9ScbD4peUjKLNmYMrf7suzAICJxACASAw" +
        "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEKQ24fmZsuWKpOQAxPuQy4kEUHyiUpk+oNWeBYJKAqMJwVLNIm8rVJNYdZJ2" +
        "KhUcriNHFSYuXcayhRaRxTtSeys+OW/jCAI8Euxo6N4+HNLOxWRfBrY/NLWp1pE4MBGywsN1MT4wGQYJKoZIhvcNAQkUMQwe" +
        "CgBsAG8AYwBhAGwwIQYJKoZIhvcNAQkVMRQEElRpbWUgMTc5NzQzNTgxNTkzMjCCAmEGCSqGSIb3DQEHBqCCAlIwggJOAgEA" +
        "MIICRwYJKoZIhvcNAQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBShDUjRCQ7NjUbc3cetHsl/JvlpVwICJxAC" +
        "ASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEL8H/JZgn9kgngvpJzwGd4SAggHQ8Kw7B6gOlg1XvR81tzduhn76sLsN" +
        "nJLUkgKHkwDz3RsazdKiDq8cSrxK5wn3pltLrXgVR8/DaOYSdZbvNNke/APR96SgA4DR3Q8Wv41/cB57kBFNEgYTR+TsSyxx" +
        "Zb37y+wRE966sVXaIx9p+Qd9YcD5cll3S1ryKxKsPcrQbmqp688hbxWZrMkZ7BSPcpzDWiTfGkDGstid8w9JoW8qz/ssLgxB" +
        "j/NUMV4jlQVUDoB9L6oSje0c8WEPUn7CNIRhkBWZ7AIWi1tjAJqLWyNwQl7afwulPOqH29IYObAeZi0V4jDsnY5wCzevC8wc" +
        "jL9Ipro3lL4xqD3qB0FEi7ErUtZd4ZFQrL2r54kUTBfkeqdik9wq9Wm1Q9vhupQFJk6XLk6fF43ej7Le7PzMu8WuUFi7JUle" +
        "oErldcNIZ0fEsbd1iIisui/f0YLQuyhFkIACI66JNg8LvkMg1eX4JxNuSwFpsjX62pYeZ8tD6nQ/dacRnRXuzAJiqLYvHbTT" +
        "zMXC9A36wFlelfj64iaGwHlMaM5qFoqs8kSrCher7FjKNdCXizA/VtPD3IUIKi13njNBFwqb7jUlOeyG+2I9vQIqdYmLZ9k4" +
        "FqbXK9azI+XtXJkwTTAxMA0GCWCGSAFlAwQCAQUABCDTa/hKrhYDQULwifI4OVrZWNUP5edRdc0FfwGZ/9X7zAQUKJAxr51x" +
        "mZWTGcG2c+bRHGuaCR4CAicQ";

    private HttpsServer server;

    private SSLSocketFactory defaultFactory;

    private String confId;

    @Before
    public void setUp() throws Exception {
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        confId = StandInConfServer.getInstance().openConf("发布会", "135790");
        String token = StandInConfServer.getInstance().guestToken(confId);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), "changeit".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        // 站点的匿名鉴权接口：会议ID和链接随机数相符时给出入会参数
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/v1/mmc/management/conferences/anonymous/auth", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean ok = ("conferenceID=" + confId).equals(query)
                && token.equals(exchange.getRequestHeaders().getFirst("X-Password"));
            byte[] body = (ok ? "{\"siteUrl\":\"127.0.0.1\",\"random\":\"" + token + "\",\"idPrefix\":\"\"}"
                : "{\"error_code\":\"MMC.111070005\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());

        Utils.getApp().getSharedPreferences("hwmbiz_login", Context.MODE_PRIVATE).edit()
            .putString("server_address", "127.0.0.1")
            .putString("server_port", String.valueOf(server.getAddress().getPort())).commit();
        // 缓存的登录设置可能是前面测试的，重新读取
        ApiFactory.getInstance().releaseCacheInstance();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA);
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        MeetingTestSupport.leaveMeeting();
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        server.stop(0);
    }

    private PasswordJoinConfActionTest.Outcome join(String random) throws Exception {
        PasswordJoinConfActionTest.Outcome outcome = new PasswordJoinConfActionTest.Outcome();
        RandomJoinConfParam param = new RandomJoinConfParam().setRandom(random);
        param.setConfId(confId).setNickname("赵六");
        new RandomJoinConfAction(param, outcome).actionPerformed();
        for (int i = 0; i < 100 && "none".equals(outcome.result); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return outcome;
    }

    @Test
    public void joinsByTheLinkRandomTheSiteConfirms() throws Exception {
        assertEquals("failed:" + Error.Common_Api_ArgsError.getCode(), join("ab-cd").result);

        assertEquals("success", join(StandInConfServer.getInstance().guestToken(confId)).result);
        assertTrue(StandInConfServer.getInstance().participantNames(confId).contains("赵六"));
    }
}
