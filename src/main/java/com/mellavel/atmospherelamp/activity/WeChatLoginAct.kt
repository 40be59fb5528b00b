/*
 * Login screen: it hands its view model one callback that shows the agreement dialog and another
 * that runs the library's WeChat login, which on success logs the user into the shared account
 * view model and closes the screen. It also builds the agreement text with two tappable links that
 * open the web screen with a title and URL.
 */
package com.mellavel.atmospherelamp.activity

import android.content.Intent
import android.graphics.Color
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.ActWechatBinding
import com.mellavel.atmospherelamp.dialog.ClockUserDialog
import com.mellavel.atmospherelamp.vm.AccountVM
import com.mellavel.atmospherelamp.vm.WeChatLoginVM
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.ChannelUtil
import com.rainy.base.BaseMVVMActivity
import com.rainy.base.WebAct
import com.rainy.databinding.textView.TextViewBindingAdapter
import com.rainy.ktx.shareViewModels
import com.rainy.utils.top.toast
import timber.log.Timber

class WeChatLoginAct : BaseMVVMActivity<ActWechatBinding, WeChatLoginVM>() {
    // Shared across screens through the "DEFAULT" view-model store
    private val accountVM: AccountVM by shareViewModels("DEFAULT")

    override fun onCreate() {
        showDialog()
        wechatLogin()
        binding.tvUser.apply {
            // Cleared first because each append adds to the existing text; without it any text
            // from the layout would come before the agreement sentence.
            text = ""
            setTextColor(Color.parseColor("#333333"))
            append("我已阅读并同意《")
            // Appends a tappable segment; its lambda runs on click.
            TextViewBindingAdapter.append(this, "隐私政策", Color.parseColor("#333333")) {
                val intent = Intent(context, WebAct::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", ChannelUtil.getPrivacyUrl(context))
                context.startActivity(intent)
            }
            append("》")
            append("和")
            TextViewBindingAdapter.append(this, "《用户协议", Color.parseColor("#333333")) {
                val intent = Intent(context, WebAct::class.java)
                intent.putExtra("title", "用户政策")
                intent.putExtra("url", ChannelUtil.getUserUrl(context))
                context.startActivity(intent)
            }
            append("》")
        }
    }

    private fun wechatLogin() {
        viewModel.addWxChatLogIn {
            AhzyLib.login { success, user, failMsg ->
                Timber.d("onActivityCreated, success: $success, user: $user, failMsg: $failMsg")
                // On failure only a toast is shown and the screen stays open; failMsg reaches just
                // the debug log.
                if (success) {
                    accountVM.logIn(user)
                    finish()
                } else {
                    toast("微信登录失败")
                }
            }
        }
    }

    private fun showDialog() {
        viewModel.addAgreeDialog {
            // The first callback closes this screen, the second calls clickAgreeUser on the view
            // model.
            ClockUserDialog().show(this, { finish() }, { viewModel.clickAgreeUser() })
        }
    }

    companion object {
        private const val TAG = "WeChatLoginAct"
    }

    override fun getContentViewId(): Int = R.layout.act_wechat

    override fun createViewModel(): WeChatLoginVM = WeChatLoginVM(this)

    override fun doDataBind() {
        binding.viewModel = viewModel
    }
}
