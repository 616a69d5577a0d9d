package com.huawei;

import android.content.Context;

/**
 * Stand-in for the native audio device bridge (AudioDeviceAndroid): no audio here, it only keeps the
 * context and which engine (jni type) the audio belongs to.
 */
public final class AudioDeviceAndroid {

    private static Context context;
    private static int jniType;

    private AudioDeviceAndroid() {
    }

    public static void SetContext(Context ctx) {
        context = ctx;
    }

    public static void setJniType(int type) {
        jniType = type;
    }
}
