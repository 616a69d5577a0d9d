/*
 * File helpers for the app's internal and external files directories and its bundled assets:
 * directory lookup and creation, copying an asset into files, reading an asset as trimmed UTF-8
 * text, and hex SHA-256 of bytes. copyAssetsImg is the shared stream-to-file copier used by
 * copyAssetsFile and by AssertUtil. Failures give false, an empty string or a thrown IOException,
 * as each method shows.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用私有目录与 assets 的文件操作；出错只返回空值，不抛异常
 */
public class FileUtil {

    private FileUtil() {
    }

    public static String getFileDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getExternalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal files when external storage is unavailable.
        return dir != null ? dir.getAbsolutePath() : getFileDirPath(context);
    }

    public static boolean createOrExistsDirByName(Context context, String dirName) {
        File dir = new File(context.getFilesDir(), dirName);
        // True if the directory exists or was created; a regular file with that name makes it
        // false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 把 assets 中的文件复制到 files 目录，文件已存在则不复制；assets 里没有则返回 false
     */
    public static boolean copyAssetsFile(Context context, String fileName) {
        File target = new File(context.getFilesDir(), fileName);
        // Any existing file counts as copied, so a changed asset does not replace it.
        if (target.exists()) {
            return true;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            // copyAssetsImg deletes the target when writing fails, so a failed copy does not pass
            // the exists check next time.
            copyAssetsImg(in, target.getAbsolutePath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 把输入流写到 filePath
     */
    public static void copyAssetsImg(InputStream inputStream, String filePath) throws IOException {
        // The caller owns inputStream and closes it; only the output stream is closed here.
        try (OutputStream out = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // The partial file is deleted before the exception is rethrown.
            new File(filePath).delete();
            throw e;
        }
    }

    public static String readAssetsFileContent(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // trim drops leading and trailing whitespace such as a final newline; a read error
            // gives an empty string, the same as an empty asset.
            return out.toString(StandardCharsets.UTF_8.name()).trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static String loadCfgFromAssets(Context context, String fileName) {
        return readAssetsFileContent(context, fileName);
    }

    public static String encryptSHA256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two lowercase hex digits, with a negative byte such as
                // -1 printed as ff, giving 64 characters for SHA-256.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only satisfies the checked
            // exception.
            return "";
        }
    }
}
