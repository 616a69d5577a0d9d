package com.huawei.videoengine;

/**
 * Stand-in for the native video engine bridge (JNIBridge): no video here, it only keeps which engine
 * (jni type) the video belongs to.
 */
public final class JNIBridge {

    private static int jniType;

    private JNIBridge() {
    }

    public static void setJniType(int type) {
        jniType = type;
    }
}
