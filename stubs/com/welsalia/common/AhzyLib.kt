/*
 * Stand-in for the maker's service client (WeChat sign-in, billing, goods and app update; a
 * service, not rebuilt). Sign-in always succeeds with a non-member user; a payment answers with
 * payAnswer, unpaid here, and a paid answer makes the user a lifetime member; the goods and the
 * latest version come from ahzy_service.json beside this file. Its state is kept in its own
 * preferences, as the real service keeps it on its side.
 */
package com.welsalia.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.rainy.utils.Utils
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.PackageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AhzyLib {
    /** What the billing service answers to a payment: unpaid. */
    var payAnswer = false

    private class ServiceData(val latestVersionCode: Int, val latestVersionName: String, val goods: List<GoodInfo>)

    private val handler = Handler(Looper.getMainLooper())
    private val state get() = Utils.app.getSharedPreferences("ahzy_service", Context.MODE_PRIVATE)

    private suspend fun serviceData(): ServiceData = withContext(Dispatchers.IO) {
        AhzyLib::class.java.getResourceAsStream("ahzy_service.json")!!.reader().use {
            Gson().fromJson(it, ServiceData::class.java)
        }
    }

    private fun user(): User? {
        if (!state.getBoolean("signed_in", false)) return null
        val member = state.getBoolean("member", false)
        return User("微信用户", "", member, false, if (member) "0" else null, null)
    }

    fun login(callback: (Boolean, User?, String?) -> Unit) {
        state.edit().putBoolean("signed_in", true).apply()
        val user = user()
        handler.post { callback(true, user, null) }
    }

    suspend fun autoLogin(): User? = withContext(Dispatchers.IO) { user() }

    /** Signs out; the membership stays with the account, as on the service's side. */
    suspend fun logout() = withContext(Dispatchers.IO) { state.edit().remove("signed_in").commit() }

    fun pay(goodId: Long, price: Double, callback: (Boolean, String?) -> Unit) {
        val paid = payAnswer && user() != null
        if (paid) state.edit().putBoolean("member", true).apply()
        handler.post { callback(paid, if (paid) null else "未支付") }
    }

    suspend fun getGoodListWithOutToken(goodsListId: String): List<GoodInfo> = serviceData().goods

    suspend fun isNeedTipUpdate(): Boolean = serviceData().latestVersionCode > PackageUtils.getVersionCode(Utils.app)

    /** Tells the user of the newer version. */
    fun checkAppUpdate(context: FragmentActivity, force: Boolean = false) {
        AlertDialog.Builder(context).setTitle("有新版本可用").setMessage("请前往应用市场更新").setPositiveButton("确定", null).show()
    }
}
