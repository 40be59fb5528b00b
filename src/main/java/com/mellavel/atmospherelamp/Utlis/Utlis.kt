package com.mellavel.atmospherelamp.Utlis

import android.app.Activity
import android.content.pm.ActivityInfo

class Utlis(private val activity: Activity) {
    /** Turns the screen: portrait becomes landscape, and landscape portrait again. */
    fun converse() {
        activity.requestedOrientation =
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
