/*
 * Persists the account's nickname, avatar URL and login flag under fixed keys through the sp
 * helpers, so they outlive the view model that reads them.
 */
package com.mellavel.atmospherelamp.repository

import com.rainy.ktx.spGetBoolean
import com.rainy.ktx.spGetString
import com.rainy.ktx.spPutBoolean
import com.rainy.ktx.spPutString
import com.rainy.ktx.spRemove

class AccountResp {
    /**
     * The getter supplies a default label for when nothing is stored, while the setter writes null
     * as an empty string.
     */
    var nickName: String?
        get() = spGetString("user_nick_name", "未登录用户")
        set(nick) = spPutString("user_nick_name", nick ?: "")
    var avatarUrl: String?
        get() = spGetString("user_avatarUrl", "")
        set(avatarUrl) = spPutString("user_avatarUrl", avatarUrl ?: "")
    val isLogin: Boolean
        get() = spGetBoolean("user_is_login", false)

    fun setLogin() {
        spPutBoolean("user_is_login", true)
    }

    /**
     * After removal, reads fall back to the getters' defaults, which AccountVM.exit relies on to
     * reset its LiveData.
     */
    fun clear() {
        spRemove("user_nick_name")
        spRemove("user_avatarUrl")
        spRemove("user_is_login")
    }
}
