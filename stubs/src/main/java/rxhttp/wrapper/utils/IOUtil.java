package rxhttp.wrapper.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for RxHttp's IOUtil (rxhttp.wrapper, not served): read(path) gives a file's text, or null when
 * it cannot be read.
 */
public class IOUtil {
    public static String read(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
