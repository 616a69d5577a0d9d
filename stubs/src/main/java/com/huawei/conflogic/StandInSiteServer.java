package com.huawei.conflogic;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the meeting site's HTTPS management API, part of the conference server stand-in
 * (StandInConfServer): GET /v1/mmc/management/conferences/anonymous/auth?conferenceID=... with the
 * guest link random in the X-Password header answers the site address and the random when they name
 * one of the server's conferences, else 404 {"error_code":"MMC.111070005"}. The engine starts it
 * (HwmConfInterface.SetAndroidObjects) at the address the hwmbiz_login settings server_address and
 * server_port name; without a port it takes a free one on 127.0.0.1, and it writes both settings each
 * time the SDK is initialised. Its certificate is a fixed self-signed one for 127.0.0.1, which it makes
 * this process trust beside the authorities it already trusts, as a device trusts the real site's
 * certificate authority.
 */
public final class StandInSiteServer {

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

    private static HttpsServer server;

    private StandInSiteServer() {
    }

    /**
     * Starts the site once, at the settings' address (see above), and on each call (each time the SDK is
     * initialised) points these settings at it.
     */
    public static synchronized void start(Context context) {
        SharedPreferences settings = context.getSharedPreferences("hwmbiz_login", Context.MODE_PRIVATE);
        if (server == null) {
            String host = settings.getString("server_address", "127.0.0.1");
            try {
                char[] password = "changeit".toCharArray();
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), password);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, password);
                SSLContext serverContext = SSLContext.getInstance("TLS");
                serverContext.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(host,
                        Integer.parseInt(settings.getString("server_port", "0"))), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
                https.createContext("/v1/mmc/management/conferences/anonymous/auth", StandInSiteServer::anonymousAuth);
                https.start();
                // 设备原本信任的证书机构照旧，另加站点的证书
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                for (X509Certificate ca : ((X509TrustManager) tmf.getTrustManagers()[0]).getAcceptedIssuers()) {
                    trusted.setCertificateEntry("ca" + trusted.size(), ca);
                }
                trusted.setCertificateEntry("site", keyStore.getCertificate(keyStore.aliases().nextElement()));
                tmf.init(trusted);
                SSLContext clientContext = SSLContext.getInstance("TLS");
                clientContext.init(null, tmf.getTrustManagers(), null);
                HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
                server = https;
            } catch (Exception e) {
                System.err.println("meeting site stand-in not started on " + host + ": " + e);
                return;
            }
        }
        settings.edit().putString("server_address", server.getAddress().getHostString())
                .putString("server_port", String.valueOf(server.getAddress().getPort())).apply();
    }

    // 会议号和链接随机数相符时给出站点地址和随机数
    private static void anonymousAuth(HttpExchange exchange) throws IOException {
        String confId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("conferenceID=")) {
                confId = URLDecoder.decode(pair.substring(13), "UTF-8");
            }
        }
        String token = StandInConfServer.getInstance().guestToken(confId);
        boolean ok = token != null && token.equals(exchange.getRequestHeaders().getFirst("X-Password"));
        String site = exchange.getLocalAddress().getAddress().getHostAddress();
        byte[] body = (ok ? "{\"siteUrl\":\"" + site + "\",\"random\":\"" + token + "\",\"idPrefix\":\"\"}"
                : "{\"error_code\":\"MMC.111070005\"}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
