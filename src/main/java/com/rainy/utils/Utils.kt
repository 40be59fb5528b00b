/*
 * Keeps the application and the activity last created or resumed, so code without a Context can
 * start screens. init must run first, since app is lateinit. start launches from that activity, or
 * from the application as a new task when none is known. ThreadUtil posts work to the main thread,
 * and StatusBarUtil forwards to transparencyBar of the common StatusBarUtil.
 */
package com.rainy.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.rainy.base.WebAct
import com.welsalia.common.util.StatusBarUtil as CommonStatusBarUtil

/** The application and its screen in front, known from the application's start. */
object Utils {
    lateinit var app: Application

    private var topActivity: Activity? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
        topActivity = null
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The field is cleared only when the destroyed activity is still the tracked one,
                // so a screen resumed in between stays tracked.
                if (topActivity === activity) topActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Starts a screen from the screen in front, or from the application as a new task. */
    fun start(intent: Intent) {
        val activity = topActivity
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            // Starting an activity from a non-activity Context requires FLAG_ACTIVITY_NEW_TASK.
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

object ThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun runUIThread(delay: Long = 0, action: () -> Unit) {
        // Even with delay 0 the action is posted, so it runs after the current main-thread message
        // instead of at once.
        handler.postDelayed(action, delay)
    }
}

object StatusBarUtil {
    fun setTransparent(activity: Activity) = CommonStatusBarUtil.transparencyBar(activity)
}

/** Opens a web page in WebAct under the given title. */
fun startWebAct(url: String?, title: String) {
    // A null url reaches WebAct as a missing extra, which then loads about:blank.
    Utils.start(Intent(Utils.app, WebAct::class.java).putExtra("url", url).putExtra("title", title))
}
