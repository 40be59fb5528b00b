package com.tencent.bugly.crashreport;

import android.content.Context;

/** Stand-in for the Bugly crash SDK (a service, not rebuilt): it only notes that it was started. */
public class CrashReport {
    private static boolean sInit;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }
}
