package com.welsalia.common.model;

/** One extra setting of the ad configuration: its name (source) and its value (url). */
public class AdExtraVo {
    private String adSource;
    private String adUrl;

    public String getAdSource() {
        return adSource;
    }

    public String getAdUrl() {
        return adUrl;
    }
}
