package com.welsalia.common.net;

/**
 * The service's addresses. The host is a setting, the system property "ahzy.host", so that runs
 * and tests point it at a server of their own.
 */
public class Url {
    public static String host = System.getProperty("ahzy.host", "http://localhost:8080");
    public static String adUrl = host + "/api/ad/config";
    public static String feedbackUrl = host + "/api/feedback";
    public static String agreementUrl = host + "/agreement/";
}
