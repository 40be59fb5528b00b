/*
 * Handles the main screen's clicks and camera. Each click method either does the work itself or
 * calls a callback that the screen assigns, so a null callback turns that click into a no-op. The
 * camera helper is set up in startCamera before takePhoto is used, and clickClose unbinds it
 * before closing. Calls to clickBig alternate between actionBig and actionSmall, and the update
 * check runs in viewModelScope.
 */
package com.mellavel.atmospherelamp.vm

import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.mellavel.atmospherelamp.activity.AccountAct
import com.mellavel.atmospherelamp.model.LampTitleBean
import com.mellavel.atmospherelamp.repository.MainRepos
import com.welsalia.common.AhzyLib
import com.rainy.base.BaseViewModel
import com.rainy.log.KLog
import com.rainy.util.camerax.CameraUtil
import com.rainy.utils.top.startAct
import com.rainy.utils.top.toast
import kotlinx.coroutines.launch

class MainVM : BaseViewModel() {

    var actionDialog: ((List<LampTitleBean>) -> Unit)? = null

    // 跳转购买
    var actionClickBuy: (() -> Unit)? = null

    var actionClose: (() -> Unit)? = null

    // 灯放大
    var actionBig: (() -> Unit)? = null

    // 灯缩小
    var actionSmall: (() -> Unit)? = null

    private val resp = MainRepos()

    private var cameraUtil = CameraUtil()

    /**
     * A true value means the next clickBig enlarges. Starting from true, the first click calls
     * actionBig, the second calls actionSmall, the third calls actionBig again.
     */
    var isTriggerBig = true

    fun clickMoreLamp() {
        val list = resp.getMoreLampList()
        actionDialog?.invoke(list)
    }

    fun clickBuy() {
        actionClickBuy?.invoke()
    }

    // 账号
    fun accountSetting() {
        startAct(AccountAct::class.java)
    }


    fun takePhoto(action: () -> Unit) {
        cameraUtil.takePhoto(relativePath = "iShoftBox") {
            toast("已保存到相册")
        }
        // The action runs as soon as takePhoto returns, without waiting for its callback; the
        // toast shows only when that callback fires.
        action.invoke()
    }

    fun startCamera(context: FragmentActivity, view: PreviewView) {
        cameraUtil.init(context, view)
    }

    fun clickBig() {
        if (isTriggerBig) {
            isTriggerBig = false
            actionBig?.invoke()
        } else {
            isTriggerBig = true
            actionSmall?.invoke()
        }
    }

    fun clickClose() {
        cameraUtil.unbind()
        actionClose?.invoke()
    }

    // 检查是否需要更新，需要时弹出更新提示
    fun checkVersionFirst(context: FragmentActivity, isFirst: Boolean = true, action: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val isNeedUpdate = AhzyLib.isNeedTipUpdate()
            KLog.i("是否需要更新：${isNeedUpdate}")
            // Both branches pass the result to action before any update prompt. They differ only
            // in the extra true argument passed to checkAppUpdate when isFirst is false.
            if (!isFirst) {
                action?.invoke(isNeedUpdate)
                if (isNeedUpdate) AhzyLib.checkAppUpdate(context, true)
            } else {
                action?.invoke(isNeedUpdate)
                if (isNeedUpdate)
                    AhzyLib.checkAppUpdate(context)
            }
        }
    }
}
