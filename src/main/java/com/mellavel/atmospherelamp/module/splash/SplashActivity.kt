/*
 * A splash screen with no splash items and no data to load. When the base class calls
 * navigateNext, it decides where to go: the guide on first launch and MainActivity afterwards.
 */
package com.mellavel.atmospherelamp.module.splash

import android.os.Bundle
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.module.main.MainActivity
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.AhzySplashActivity
import prefs.SpUtils
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {
    override val splashItems = emptyList<AhzySplashActivity.SplashItem>()

    override fun getLayoutId() = R.layout.activity_splash

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
    }

    override fun navigateNext() {
        // When skipNavigation is true, nothing is started, but the activity still finishes.
        if (!skipNavigation) {
            // The guide is shown only once, on the first launch
            if (!SpUtils.getBoolean(this, "is_go_to_buy_1", false)) {
                // The flag is saved before GuideActivity starts, so every later launch goes
                // straight to MainActivity, even if the guide is left early.
                SpUtils.put(this, "is_go_to_buy_1", true)
                ActivityStarter(this).startActivity(GuideActivity::class.java, null)
            } else {
                MainActivity.startActivityFrom(this)
            }
        }
        // finish runs on every path, so pressing Back never returns to the splash screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
