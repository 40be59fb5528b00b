/*
 * Shows an exit dialog that counts how often the user has chosen to leave, keeping the count in
 * shared preferences. Only the exit button raises the count and finishes the activity; the close
 * icon and the agree button just dismiss the dialog.
 */
package com.mellavel.atmospherelamp.dialog

import androidx.fragment.app.FragmentActivity
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.DialogExitPayBinding
import com.rainy.dialog.bindDialog
import com.rainy.ktx.spGetInt
import com.rainy.ktx.spPutInt

class ExitPayDialog {
    fun show(context: FragmentActivity) {
        // Read once per show, so the label and the saved value come from the same count: a stored
        // 2 labels the button with 2 and saves 3.
        val times = spGetInt("exit_size_v1.0.4", 0)
        bindDialog<DialogExitPayBinding> {
            layout = R.layout.dialog_exit_pay
            action = { binding, dialog ->
                binding.tvExit.apply {
                    text = if (times == 0) "残忍拒绝" else "残忍拒绝${times}次"
                    setOnClickListener {
                        spPutInt("exit_size_v1.0.4", times + 1)
                        dialog?.dismiss()
                        context.finish()
                    }
                }

                binding.imgClose.setOnClickListener {
                    dialog?.dismiss()
                }

                binding.tvAgree.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }
}
