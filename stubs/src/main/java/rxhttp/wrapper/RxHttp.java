package rxhttp.wrapper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * Stand-in for the RxHttp library (rxhttp.wrapper, not served by Maven Central): a request built with
 * get(url), setHeader and add (query parameters), sent over HttpURLConnection when the Observable from
 * asString() is subscribed (on the io scheduler). A status outside 2xx ends in HttpStatusCodeException.
 */
public class RxHttp {
    private final String url;

    private final Map<String, String> headers = new LinkedHashMap<>();

    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public RxHttp setHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(this::execute).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        StringBuilder fullUrl = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            fullUrl.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl.toString()).openConnection();
        try {
            // The timeouts are fixed at 10 seconds here, whereas RxHttp takes them from its OkHttp
            // client, where they can be configured.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : readAll(in);
            if (code < 200 || code >= 300) {
                throw new HttpStatusCodeException(code, body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in; OutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return ((ByteArrayOutputStream) out).toString(StandardCharsets.UTF_8.name());
        }
    }
}
