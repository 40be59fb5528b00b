/*
 * Gives the mine-screen base fragment its Koin view model and its version TextView. It binds page,
 * view model and lifecycle owner into the layout once the activity is created.
 */
package com.mellavel.atmospherelamp.module.mine

import android.os.Bundle
import android.widget.TextView
import com.mellavel.atmospherelamp.databinding.FragmentMineBinding
import com.welsalia.common.module.mine.AhzyMineFragment
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding is used after super.onActivityCreated, so the base class must have inflated
        // mViewBinding by this point. Setting lifecycleOwner lets LiveData bound in the layout
        // update the views.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    /**
     * Koin resolves this lazily on first access, from either getViewModel or the binding setup.
     */
    private val mViewModel by viewModel<MineViewModel>()

    override fun getViewModel(): MineViewModel {
        return mViewModel
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
