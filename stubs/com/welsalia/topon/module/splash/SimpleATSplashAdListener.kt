package com.welsalia.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo

/** Stand-in for the ad helper library (an ad service, not rebuilt): what a splash ad reports. */
abstract class SimpleATSplashAdListener {
    open fun onAdLoaded(isTimeout: Boolean) {}
    open fun onNoAdError(adError: AdError) {}
    open fun onAdShow(entity: ATAdInfo) {}
    open fun onAdClick(entity: ATAdInfo) {}
    open fun onAdDismiss(entity: ATAdInfo, splashAdExtraInfo: ATSplashAdExtraInfo) {}
    open fun onAdLoadTimeout() {}
}
