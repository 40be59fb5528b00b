/*
 * Builds and shows a Dialog on a data-binding layout. The setters, and the bindDialog and
 * bottomDialog builders, record the layout, action, gravity, cancel rules, width share, corner
 * radius and bottom animation, and show reads them all at once. show inflates the layout tied to
 * the activity's lifecycle, sizes the window to a share of the screen width, runs action on the
 * binding and dialog, and only then shows it.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.databinding.view.radius

/** A dialog on a data-binding layout; action fills the binding before the dialog shows. */
class BindDialog<VB : ViewDataBinding> {
    /**
     * The renamed setter keeps the property from clashing on the JVM with setLayout(Int) below,
     * and the same holds for action and setAction.
     */
    @set:JvmName("assignLayout")
    var layout = 0

    @set:JvmName("assignAction")
    var action: ((VB, Dialog) -> Unit)? = null
    private var gravity = Gravity.CENTER
    private var canceledOnTouchOutside = true
    private var canceledOnBackPressed = true
    private var widthScale = 0.8f
    private var radius = 0f
    private var bottomAnimation = false

    fun setLayout(layout: Int) {
        this.layout = layout
    }

    /**
     * A function that takes Dialog? also accepts every non-null Dialog, so it can be stored as
     * action.
     */
    fun setAction(action: (VB, Dialog?) -> Unit) {
        this.action = action
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    fun setCanceledOnBackPressed(cancel: Boolean) {
        canceledOnBackPressed = cancel
    }

    /** The dialog slides in from the bottom and out again. */
    fun setButtonAnimation() {
        bottomAnimation = true
    }

    /** Width as a share of the screen's. */
    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    /** Corner radius of the content, px. */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun show(activity: FragmentActivity): Dialog {
        // layout must be set before show, since its default 0 names no layout.
        val binding = DataBindingUtil.inflate<VB>(activity.layoutInflater, layout, null, false)
        binding.lifecycleOwner = activity
        // A radius of 0 or less leaves the content unclipped.
        if (radius > 0) binding.root.radius(radius)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Dialog cancels on an outside touch only while cancelable, so false here also blocks
        // outside touches whatever canceledOnTouchOutside says.
        dialog.setCancelable(canceledOnBackPressed)
        dialog.window?.run {
            // A transparent window background lets the content's rounded corners show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            // For example, a 1080 px wide screen with scale 0.8 gives a width of 864 px, and the
            // height wraps the content.
            setLayout((activity.resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            if (bottomAnimation) setWindowAnimations(android.R.style.Animation_InputMethod)
        }
        // action runs before show, so the binding is filled before the first draw.
        action?.invoke(binding, dialog)
        dialog.show()
        return dialog
    }
}

fun <VB : ViewDataBinding> bindDialog(block: BindDialog<VB>.() -> Unit) = BindDialog<VB>().apply(block)

/** A full-width dialog that slides up from the bottom. */
fun <VB : ViewDataBinding> bottomDialog(block: BindDialog<VB>.() -> Unit) = BindDialog<VB>().apply {
    // block runs last, so its setters override these defaults.
    setGravity(Gravity.BOTTOM)
    setWidthScale(1f)
    setButtonAnimation()
    block()
}
