/*
 * Shows a confirmation dialog with a caller-supplied message. Cancel only closes the dialog, while
 * confirm closes it and then runs the given action. Unlike the policy dialog, this one can also be
 * dismissed by tapping outside it or pressing back, and the action does not run in either of those
 * cases.
 */
package com.mellavel.atmospherelamp.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.databinding.DialogExitBinding
import com.rainy.dialog.bindDialog

class ExitDialog {
    fun show(
        context: FragmentActivity,
        info: String,
        action:() -> Unit
    ){
        bindDialog<DialogExitBinding> {
            setLayout(R.layout.dialog_exit)
            setAction { binding: DialogExitBinding, dialog: Dialog? ->
                binding.tvInfo.text = info
                binding.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }

                // Only this button triggers the action, and it dismisses the dialog first.
                binding.tvSure.setOnClickListener {
                    dialog?.dismiss()
                    action()
                }
            }
            setCanceledOnTouchOutside(true)
            setCanceledOnBackPressed(true)
        }.show(context)
    }
}
