package com.welsalia.common.model;

/** One ad switch: the operation it governs and its state while in review and once online. */
public class AdOpList {
    private String operation;
    private String auditStatus;
    private String onlineStatus;

    public String getOperation() {
        return operation;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }
}
