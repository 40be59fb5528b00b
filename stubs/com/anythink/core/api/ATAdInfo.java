package com.anythink.core.api;

/** Stand-in for the ad SDK (a service, not rebuilt): the shown ad's details; no ad is ever shown. */
public class ATAdInfo {
}
