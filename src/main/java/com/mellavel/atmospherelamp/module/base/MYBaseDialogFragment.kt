/*
 * Dialog fragment base that inflates its typed binding in onCreateView, runs the subclass initView
 * once the binding exists, and returns the binding root as the view. The dialog it builds has its
 * window and decor backgrounds cleared, is set not cancelable and not cancelable by outside touch,
 * and sends key events to a DialogKeyListener over this fragment. Coroutines launched on the
 * fragment use a main scope that is cancelled on detach.
 */
package com.mellavel.atmospherelamp.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding>: DialogFragment(), CoroutineScope {

    lateinit var mViewBinding: VB

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mViewBinding is lateinit, so reading it before this line runs throws.
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // A cancelled scope stays cancelled, so launches after this point do not run.
        cancel()
    }

    abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

}
