package com.welsalia.common.model;

import java.util.List;

/** The ad configuration: the app's review status, each ad switch and the extra settings. */
public class AdData {
    private String appStatus;
    private List<AdOpList> adOpList;
    private List<AdExtraVo> adExtraVos;

    public String getAppStatus() {
        return appStatus;
    }

    public List<AdOpList> getAdOpList() {
        return adOpList;
    }

    public List<AdExtraVo> getAdExtraVos() {
        return adExtraVos;
    }
}
