/*
 * Holds the current user as LiveData for the VIP screen, seeded at construction time.
 */
package com.mellavel.atmospherelamp.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * vip界面
 */

class VipViewModel(application: Application) : AhzyVipViewModel(application) {

    val userLiveData = MutableLiveData<User>(UserManager.getUser(app))

}
