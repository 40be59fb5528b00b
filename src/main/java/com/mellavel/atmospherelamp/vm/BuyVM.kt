/*
 * Drives the purchase screen: exposes banner images, holds the chosen price and starts payment
 * through AhzyLib. When the user is not logged in, pay opens the WeChat login screen and sets a
 * flag; onResume then continues once AccountVM reports a login, paying or finishing if already a
 * member. Results reach the screen through the actionPayStatus and actionFinish callbacks.
 */
package com.mellavel.atmospherelamp.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import com.mellavel.atmospherelamp.model.PriceInfo
import com.welsalia.common.AhzyLib
import com.rainy.base.BaseViewModel
import com.rainy.utils.top.startAct
import com.rainy.utils.top.toast
import timber.log.Timber

class BuyVM(private val accountVM: AccountVM) : BaseViewModel() {
    var currentPrice: MutableLiveData<PriceInfo> = MutableLiveData()
    var actionFinish: (() -> Unit)? = null
    var actionPayStatus: ((Boolean) -> Unit)? = null
    private var isAutoBuy = false

    fun getBanner(): MutableList<Int> {
        return mutableListOf(
            R.mipmap.banner_1,
            R.mipmap.banner_2,
            R.mipmap.banner_3,
            R.mipmap.banner_4,
            R.mipmap.banner_5,
            R.mipmap.banner_6,
            R.mipmap.banner_7,
            R.mipmap.banner_8
        )
    }

    /**
     * With no selected price, the call passes id 0 and price 0.0.
     */
    fun pay() {
        if (accountVM.isLogin().value == true) {
            val value = currentPrice.value
            AhzyLib.pay(
                value?.id ?: 0L,
                value?.realPrice ?: 0.0
            ) { isSuccess: Boolean, failMsg: String? ->
                Timber.d("onActivityCreated, success: $isSuccess, failMsg: $failMsg")
                if (isSuccess) {
                    "支付成功".toast()
                    actionPayStatus?.invoke(true)
                } else {
                    "支付失败".toast()
                    actionPayStatus?.invoke(false)
                }
            }
        } else {
            isAutoBuy = true
            startAct<WeChatLoginAct>()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This only proceeds if the login flow updated the shared AccountVM before the screen
        // resumed.
        if (isAutoBuy && accountVM.isLogin().value == true) {
            // Cleared before acting so a later resume does not repeat the purchase.
            isAutoBuy = false
            if (!accountVM.isUserMember()) pay()
            else actionFinish?.invoke()
        }
    }
}
