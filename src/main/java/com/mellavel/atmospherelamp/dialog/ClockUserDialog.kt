/*
 * Shows a full-width dialog at the bottom of the screen that asks the user to read and accept the
 * privacy and user policies, and offers refresh and agree callbacks. show configures the dialog,
 * and setInfo wires up the binding once the dialog exists. Touches outside the dialog and back
 * presses are both disabled. The dialog therefore closes only when one of its two buttons is
 * tapped, and each button dismisses it before running its own callback.
 */
package com.mellavel.atmospherelamp.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.DialogClockUserBinding
import com.welsalia.common.util.ChannelUtil
import com.rainy.base.WebAct
import com.rainy.databinding.textView.TextViewBindingAdapter
import com.rainy.databinding.view.stroke
import com.rainy.dialog.bindDialog

class ClockUserDialog {

    companion object {
        private const val TAG = "ClockUserDialog"
    }

    fun show(
        context: FragmentActivity,
        refresh: () -> Unit,
        agree: () -> Unit
    ) {
        bindDialog<DialogClockUserBinding> {
            setLayout(R.layout.dialog_clock_user)
            setAction { binding: DialogClockUserBinding, dialog: Dialog? ->
                setInfo(binding, dialog, context, refresh, agree)
            }
            setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(false)
            // With outside taps and back presses disabled, the user must pick refresh or agree to
            // leave.
            setCanceledOnBackPressed(false)
            setButtonAnimation()
            setWidthScale(1f)
            setRadius(18f)
        }.show(context)
    }

    @SuppressLint("SetTextI18n")
    private fun setInfo(
        binding: DialogClockUserBinding,
        dialog: Dialog?,
        context: FragmentActivity,
        refresh: () -> Unit,
        agree: () -> Unit

    ) {
        // The text is cleared first because the lines below build it by appending; without this, a
        // rebind would repeat the sentence.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        // Each policy title is appended as a clickable black span, and a tap opens WebAct with a
        // title and a URL from ChannelUtil.
        TextViewBindingAdapter.append(binding.tvUser, "《隐私协议》", Color.BLACK) {
            val intent = Intent(context, WebAct::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", ChannelUtil.getPrivacyUrl(context))
            context.startActivity(intent)
        }
        binding.tvUser.append("和")
        TextViewBindingAdapter.append(binding.tvUser, "《用户政策》", Color.BLACK) {
            val intent = Intent(context, WebAct::class.java)
            intent.putExtra("title", "用户政策")
            intent.putExtra("url", ChannelUtil.getUserUrl(context))
            context.startActivity(intent)
        }

        binding.tvRefresh.stroke(Color.WHITE, 8f, 1, Color.parseColor("#E2C9E2"))
        // The dialog is dismissed before the callback runs, so it is already closing whatever the
        // callback does.
        binding.tvRefresh.setOnClickListener {
            dialog?.dismiss()
            refresh()
        }

        binding.tvAgree.setOnClickListener {
            dialog?.dismiss()
            agree()
        }
    }
}
