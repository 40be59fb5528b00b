/*
 * Holds optional callbacks, a drawer-close listener and a first-launch flag for the main screen.
 * When a CloseDrawerEvent reaches onCloseDrawer, it is passed to whatever listener is set.
 */
package com.mellavel.atmospherelamp.module.main

import android.app.Application
import com.mellavel.atmospherelamp.data.bean.LampTitleBean
import com.welsalia.common.module.base.AhzyViewModel
import com.google.gson.internal.e_2
import event.CloseDrawerEvent
import org.greenrobot.eventbus.ThreadMode
import p8.k_2

class MainViewModel(application: Application) : AhzyViewModel(application) {
    val gson = e_2()
    /**
     * These callbacks start as null and stay that way until a caller assigns them; nothing in this
     * class invokes them.
     */
    var onShowCallback: (() -> Unit)? = null
    var onHideCallback: (() -> Unit)? = null
    var titlesCallback: ((List<LampTitleBean>) -> Unit)? = null
    var onExitCallback: (() -> Unit)? = null
    var closeDrawerListener: DrawerCloseListener? = null
    var isFirstLaunch = true

    @k_2(threadMode = ThreadMode.MAIN)
    fun onCloseDrawer(closeDrawerEvent: CloseDrawerEvent) {
        // With no listener assigned, the ?. call drops the event without error.
        closeDrawerListener?.onDrawerClosed()
    }

    interface DrawerCloseListener {
        fun onDrawerClosed()
    }
}
