package com.welsalia.common.util;

import com.welsalia.common.AHZYApplication;
import com.welsalia.common.model.AdData;
import com.welsalia.common.model.AdExtraVo;
import com.rainy.utils.Utils;

/** Reads the extra settings of the ad configuration. */
public class AdOptionUtil {
    /** The value (url) of the extra setting whose source is key; null before the configuration arrives. */
    public static String extraValue(String key) {
        AdData adData = ((AHZYApplication) Utils.app).getAdData();
        if (adData == null || adData.getAdExtraVos() == null) {
            return null;
        }
        for (AdExtraVo extra : adData.getAdExtraVos()) {
            if (key.equals(extra.getAdSource())) {
                return extra.getAdUrl();
            }
        }
        return null;
    }
}
