package com.welsalia.topon

import android.content.Context

/** Stand-in for the ad helper library's entry (an ad service, not rebuilt): it only notes that the app started it. */
object TopOnLib {
    var isInit = false
        private set

    fun init(context: Context, appId: String, appKey: String, debug: Boolean, channel: String, subChannel: String) {
        isInit = true
    }
}
