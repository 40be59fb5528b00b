/*
 * Routes the app once the splash ends. On a cold launch, the first run (tracked by the
 * "is_go_to_buy_1" preference) goes to BannerAct and later runs go to MainActivity. A hot launch
 * only closes the splash.
 */
package com.mellavel.atmospherelamp.activity

import android.content.Intent
import android.os.Bundle
import com.mellavel.atmospherelamp.R
import com.welsalia.common.module.AhzySplashActivity
import com.rainy.ktx.spGetBoolean
import com.rainy.ktx.spPutBoolean
import com.rainy.utils.StatusBarUtil

class FacilitatorActivity : AhzySplashActivity() {
    override fun onSplashClosed() {
        // 冷启动
        if (!isHotLaunch()) {
            if (!spGetBoolean("is_go_to_buy_1", false)) {
                // The flag is written before navigating, so BannerAct appears on one cold launch
                // only.
                spPutBoolean("is_go_to_buy_1", true)
                startActivity(Intent(this,BannerAct::class.java))
            } else {
                startActivity(Intent(this,MainActivity::class.java))
            }
        }
        finish()
    }

    override fun getPlacementId(): String {
        return "YOUR_PLACEMENT_ID"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_facilitator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        isHotLaunch()
    }
}
