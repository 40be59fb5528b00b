package com.rainy.log

import android.util.Log

/** The app's log. */
object KLog {
    fun i(message: String) {
        Log.i("KLog", message)
    }
}
