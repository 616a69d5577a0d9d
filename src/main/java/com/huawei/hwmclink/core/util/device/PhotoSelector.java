/*
 * Hands the camera output path to a callback only when a callback is given, the path is set and a
 * file exists at that path.
 */
package com.huawei.hwmclink.core.util.device;

import java.io.File;

/**
 * 拍照结果处理：照片已写到拍照输出路径时把路径交给回调
 */
public class PhotoSelector {
    // 拍照输出文件路径，发起拍照时确定
    private String cameraPhotoPath;

    public void handleCamera(PhotoCallback callback) {
        if (callback != null && cameraPhotoPath != null && new File(cameraPhotoPath).exists()) {
            callback.onPhoto(cameraPhotoPath);
        }
    }

    public interface PhotoCallback {
        void onPhoto(String path);
    }
}
