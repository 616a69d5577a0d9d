/*
 * Copies every file in an assets directory into an app directory: certs into internal files, SR
 * models into external files, or internal files when external storage is missing. copyFolder lists
 * the asset directory and copies the entries one by one through FileUtil.copyAssetsImg.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把会议 SDK 需要的 assets（证书、超分模型）复制到应用目录
 */
public class AssertUtil {

    private static final String CERT_DIR = "certs";

    private static final String SR_MODELS_DIR = "srModels";

    private AssertUtil() {
    }

    public static void copyAssertFiles(Context context) {
        copyFolder(context, CERT_DIR, new File(context.getFilesDir(), CERT_DIR));
    }

    public static void copyAssetFolders(Context context) {
        copyFolder(context, SR_MODELS_DIR, new File(FileUtil.getExternalFilesDir(context), SR_MODELS_DIR));
    }

    private static void copyFolder(Context context, String assetDir, File targetDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            // An empty listing returns before the target directory is created.
            if (names == null || names.length == 0) {
                return;
            }
            targetDir.mkdirs();
            for (String name : names) {
                try (InputStream in = context.getAssets().open(assetDir + "/" + name)) {
                    // Existing target files are overwritten on every call.
                    FileUtil.copyAssetsImg(in, new File(targetDir, name).getAbsolutePath());
                }
            }
        } catch (IOException e) {
            // assets 中没有该目录
        }
    }
}
