/*
 * Generic activity base over BaseVMActivity that, on each creation, makes the StatusBarHelper
 * translucent and light-mode calls after the parent onCreate finishes.
 */
package com.mellavel.atmospherelamp.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarHelper

abstract class MYBaseActivity<VB:ViewBinding,VM: BaseViewModel>: BaseVMActivity<VB,VM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setLightMode(this)
    }
}
