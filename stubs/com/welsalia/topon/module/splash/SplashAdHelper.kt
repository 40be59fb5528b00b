package com.welsalia.topon.module.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.anythink.core.api.AdError
import com.welsalia.topon.module.common.PageStateProvider

/**
 * Stand-in for the ad helper library's splash loader (an ad service, not rebuilt): no ad is ever
 * available, so show() answers no-ad on the main thread and the app goes on.
 */
class SplashAdHelper(
    activity: Activity,
    pageStateProvider: PageStateProvider,
    scenario: String,
    placementId: String,
    localExtra: Map<String, Any>?,
    timeout: Long,
    private var listener: SimpleATSplashAdListener?
) {
    private val handler = Handler(Looper.getMainLooper())

    fun show(container: ViewGroup, isHotLaunch: Boolean) {
        handler.post { listener?.onNoAdError(AdError("no ad available")) }
    }

    fun release() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }
}
