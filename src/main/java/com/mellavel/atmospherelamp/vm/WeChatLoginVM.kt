/*
 * Tracks whether the user has accepted the agreement, shows a checked or unchecked image for it,
 * and blocks WeChat login until it is accepted. The screen registers its callbacks with
 * addAgreeDialog and addWxChatLogIn.
 */
package com.mellavel.atmospherelamp.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mellavel.atmospherelamp.R
import com.rainy.base.BaseViewModel

class WeChatLoginVM(owner: LifecycleOwner) : BaseViewModel() {

    private val isAgree = MutableLiveData<Boolean>()
    val agreeImage = MutableLiveData<Int>()
    private var actionAgreeDialog: (() -> Unit)? = null
    private var actionWechatLogin: (() -> Unit)? = null

    init {
        isAgree.value = false
        agreeImage.value = R.mipmap.img_wechat_normal
        // Image updates follow the owner's lifecycle and arrive only while that owner is active.
        isAgree.observe(owner) {
            if (it) {
                agreeImage.value = R.mipmap.img_wechat_check
            } else {
                agreeImage.value = R.mipmap.img_wechat_normal
            }
        }
    }

    fun addAgreeDialog(action: () -> Unit) {
        actionAgreeDialog = action
    }

    fun addWxChatLogIn(action: () -> Unit) {
        actionWechatLogin = action
    }

    fun clickAgree() {
        // The !! holds because init sets isAgree to false.
        isAgree.value = isAgree.value!!.not()
    }

    fun clickWechat() {
        // Without agreement, the agreement dialog is shown instead of starting the login.
        if (isAgree.value != true) {
            actionAgreeDialog?.invoke()
            return
        }
        actionWechatLogin?.invoke()
    }

    /**
     * Accepting from the dialog marks agreement and then goes on straight to the login.
     */
    fun clickAgreeUser() {
        isAgree.value = true
        clickWechat()
    }

    companion object {
        private const val TAG = "WeChatLoginVM"
    }
}
