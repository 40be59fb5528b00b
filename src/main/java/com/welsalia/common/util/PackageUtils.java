package com.welsalia.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's version code, 0 when it can't be read. */
public class PackageUtils {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
