package com.anythink.core.api;

/** Stand-in for the ad SDK (a service, not rebuilt): why no ad was loaded. */
public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
