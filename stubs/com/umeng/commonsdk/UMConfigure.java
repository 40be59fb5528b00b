package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for the Umeng analytics SDK (a service, not rebuilt): it only notes how far it was started. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean sInit;

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }
}
