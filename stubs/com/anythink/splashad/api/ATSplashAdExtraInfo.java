package com.anythink.splashad.api;

/** Stand-in for the ad SDK (a service, not rebuilt): how a splash ad closed; none ever shows. */
public class ATSplashAdExtraInfo {
}
