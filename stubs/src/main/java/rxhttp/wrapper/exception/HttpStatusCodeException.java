package rxhttp.wrapper.exception;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Stand-in for RxHttp's HttpStatusCodeException (rxhttp.wrapper, not served): the HTTP status of a failed
 * request and its body; getErrorCode() is the body's "error_code" field when the body is such a JSON object.
 */
public class HttpStatusCodeException extends IOException {
    private final String result;

    public HttpStatusCodeException(int statusCode, String result) {
        super("HTTP " + statusCode + " " + result);
        this.result = result;
    }

    public String getErrorCode() {
        try {
            return new JSONObject(result).optString("error_code", null);
        } catch (Exception e) {
            return null;
        }
    }
}
