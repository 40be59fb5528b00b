/*
 * Login screen built on AhzyLoginActivity: the companion launch starts it with request code 1102
 * and a list of channel names, and onCreate applies the status bar helper calls after the parent
 * setup. bindData hands the binding this page, its lifecycle and loginVm; the policy TextView and
 * the return click both come from the binding.
 */
package com.mellavel.atmospherelamp.module.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mellavel.atmospherelamp.databinding.ActivityLoginBinding
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import statusbar.StatusBarHelper

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    companion object {

        /**
         * 启动登录页面
         * @param any 启动来源
         */
        fun launch(any: Any) {
            val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
            if (loginTypeList.isEmpty()) throw Exception("loginTypeList must not empty")
            val starter = IntentStarter(any)
            starter.requestCode = 1102
            // Each channel is sent as its name string under the key login_channel_list.
            starter.putExtras("login_channel_list", loginTypeList.map { it.name })
            starter.startActivity(LoginActivity::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setLightMode(this)
    }

    override fun bindData(bundle: Bundle?) {
        super.bindData(bundle)
        // Setting the lifecycle owner lets LiveData bound in the layout update while this activity
        // is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = loginVm
    }

    override fun getPolicyTv(): TextView {
        return mViewBinding.policyTv
    }


    fun onClickReturn(view: View) {
        // Closes the screen without any login result.
        finish()
    }
}
