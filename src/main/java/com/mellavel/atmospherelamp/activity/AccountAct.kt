/*
 * Shows the account screen: the back arrow closes it, and two setting rows each open a
 * confirmation dialog with their own prompt and success toast. Both rows go through
 * showExitDialog, which acts on the shared AccountVM, so the login state it checks is the one
 * other screens see.
 */
package com.mellavel.atmospherelamp.activity

import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.ActAccountBinding
import com.mellavel.atmospherelamp.dialog.ExitDialog
import com.mellavel.atmospherelamp.vm.AccountVM
import com.rainy.base.BaseMVVMActivity
import com.rainy.ktx.shareViewModels
import com.rainy.utils.top.toast

class AccountAct : BaseMVVMActivity<ActAccountBinding, AccountVM>() {

    // Shared with other screens through the "DEFAULT" view model store
    private val accountVM by shareViewModels<AccountVM>("DEFAULT")

    override fun getContentViewId(): Int = R.layout.act_account

    override fun onCreate() {
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.setting1.setOnClickListener {
            showExitDialog("是否确认注销当前账号？", "注销成功")
        }

        binding.setting2.setOnClickListener {
            showExitDialog("是否确认退出当前账号？", "退出成功")
        }
    }

    override fun doDataBind() {

    }

    override fun createViewModel(): AccountVM = AccountVM()

    private fun showExitDialog(info: String, toast: String) {
        ExitDialog().show(this, info) {
            // Only an explicit false stops here; a null login value falls through, and the toast,
            // exit and finish still run.
            if (accountVM.isLogin().value == false) {
                return@show
            }
            toast(toast)
            accountVM.exit()
            finish()
        }
    }
}
