/*
 * Reads the CHANNEL meta-data from the manifest. It appends that value as the channel query
 * parameter of the user and privacy agreement pages under Url.agreementUrl.
 */
package com.welsalia.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.welsalia.common.net.Url;

/** The app's distribution channel, the manifest's CHANNEL meta-data, and the agreement pages. */
public class ChannelUtil {
    public static String getApplicationPlaceholders(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A CHANNEL written as a number is not a String in the bundle, so getString gives null
            // and this branch is skipped.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A missing package, bundle or key falls through to this non-null result, so the URLs
        // never contain "null".
        return "";
    }

    public static String getUserUrl(Context context) {
        // With CHANNEL "store" this gives agreementUrl + "user.html?channel=store".
        return Url.agreementUrl + "user.html?channel=" + getApplicationPlaceholders(context);
    }

    public static String getPrivacyUrl(Context context) {
        return Url.agreementUrl + "privacy.html?channel=" + getApplicationPlaceholders(context);
    }
}
