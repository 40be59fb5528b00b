package com.welsalia.common.util;

import android.content.Context;

import java.util.UUID;

/** An id for this installation, made once and stored. */
public class DevicesIdUtils {
    public static String getDeviceId(Context context) {
        String id = (String) SPUtils.get(context, "device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SPUtils.put(context, "device_id", id);
        }
        return id;
    }
}
