/*
 * Holds the user's profile and membership state as LiveData for the UI, seeded from AccountResp at
 * construction. logIn, autoLogin and paySuccess all route a User into checkUserStatus, which maps
 * membership flags to a status code and expiry text; exit clears both persisted and in-memory
 * state. BuyVM reads isLogin and isUserMember from this model. LiveData is written through value,
 * so these methods must run on the main thread.
 */
package com.mellavel.atmospherelamp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import com.mellavel.atmospherelamp.repository.AccountResp
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.rainy.base.BaseViewModel
import com.rainy.log.KLog
import com.rainy.utils.top.startAct
import kotlinx.coroutines.launch

class AccountVM : BaseViewModel() {
    /**
     * When set, a non-member result from checkUserStatus opens BuyAct once and then resets the
     * flag.
     */
    var isGLoginToBuy = false
    private val accountResp = AccountResp()

    private val userStatus = MutableLiveData<Int>()
    private val isMember = MutableLiveData<Boolean>()
    var expireTime = MutableLiveData<String>()
    private val userHead = MutableLiveData<String>(accountResp.avatarUrl)
    private val nickName = MutableLiveData<String>(accountResp.nickName)
    private val isLogin = MutableLiveData(accountResp.isLogin)

    fun getUserStatus(): MutableLiveData<Int> {
        return userStatus
    }

    fun isMember(): MutableLiveData<Boolean> {
        return isMember
    }

    fun getUserHead(): MutableLiveData<String> {
        return userHead
    }

    fun getNickName(): MutableLiveData<String> {
        return nickName
    }

    fun isLogin(): MutableLiveData<Boolean> {
        return isLogin
    }

    fun goToWeChatLogin() {
        startAct<WeChatLoginAct>()
    }

    /**
     * Status codes are 0 after exit, 1 non-member, 2 trial member, 3 lifetime member and 4
     * expired; only 2 and 3 count as members.
     */
    fun isUserMember(): Boolean = userStatus.value == 2 || userStatus.value == 3

    /**
     * A null user changes nothing; otherwise the status check runs first, then the profile is
     * shown and persisted and the login flag is set.
     */
    fun logIn(user: User?) {
        if (user == null) return
        KLog.i("首次用户检查状态")
        checkUserStatus(user)
        nickName.value = user.nickName
        userHead.value = user.avatarUrl
        accountResp.nickName = user.nickName
        accountResp.avatarUrl = user.avatarUrl
        accountResp.setLogin()
        isLogin.value = true
    }

    /**
     * Skips the refresh unless the login flag restored from AccountResp is true.
     */
    fun autoLogin() {
        if (isLogin.value != true) {
            KLog.i("用户未登录")
            return
        }
        KLog.i("已登录用户检查状态")
        viewModelScope.launch {
            checkUserStatus(AhzyLib.autoLogin())
        }
    }

    fun paySuccess() {
        KLog.i("支付成功 检查用户状态")
        viewModelScope.launch {
            checkUserStatus(AhzyLib.autoLogin())
        }
    }

    private fun checkUserStatus(user: User?) {
        if (user == null) return
        KLog.i("User:$user")
        // Order matters: the expired case is tested first, and mType "0" marks a lifetime member
        // before the general active case.
        if (!user.mStatus && user.mExpireStatus == true) {
            KLog.i("过期会员")
            userStatus.value = 4
            expireTime.value = "会员已过期"
        } else if (user.mStatus && user.mType == "0") {
            KLog.i("终生会员")
            userStatus.value = 3
            expireTime.value = "终生版会员"
        } else if (user.mStatus) {
            KLog.i("体验会员")
            // Shows only the part before the first space; a null expireTime leaves the previous
            // text in place.
            user.expireTime?.split(" ")?.let {
                expireTime.value = "会员到期时间: ${it[0]}"
            }
            userStatus.value = 2
        } else {
            KLog.i("非会员")
            userStatus.value = 1
            if (isGLoginToBuy) {
                startAct<BuyAct>()
                isGLoginToBuy = false
            }
            expireTime.value = ""
        }
        isMember.value = isUserMember()
    }

    /**
     * The logout call runs in a coroutine while local state resets immediately; isMember ends
     * false because 0 is not a member code.
     */
    fun exit() {
        viewModelScope.launch {
            AhzyLib.logout()
        }
        accountResp.clear()
        userHead.value = accountResp.avatarUrl
        nickName.value = accountResp.nickName
        userStatus.value = 0
        expireTime.value = ""
        isLogin.value = false
        isMember.value = isUserMember()
    }

}
