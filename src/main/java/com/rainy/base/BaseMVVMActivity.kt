package com.rainy.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen on a data-binding layout: binds getContentViewId(), makes its ViewModel, which hears the
 * screen's lifecycle, binds the variables in doDataBind(), then calls onCreate().
 */
abstract class BaseMVVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseAct() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int

    abstract fun createViewModel(): VM

    abstract fun doDataBind()

    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        doDataBind()
        binding.executePendingBindings()
        onCreate()
    }
}
