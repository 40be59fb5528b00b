/*
 * Shows a four-image guide. initViews fills the banner through BannerSecondAdapter and stores each
 * selected page in currentPage. It also attaches a bottom-centred indicator with its own colours
 * and margin. currentPage is the state shared between the page callback and the gradient button,
 * which only logs it when tapped. onCreate makes the status bar transparent with dark font after
 * the base onCreate has run.
 */
package com.mellavel.atmospherelamp.module.splash

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.data.adapter.BannerSecondAdapter
import com.mellavel.atmospherelamp.databinding.ActivityGuideBinding
import com.mellavel.atmospherelamp.module.base.MYBaseActivity
import com.blankj.utilcode.util.LogUtils
import h8.b
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import util.DensityUtils

class GuideActivity : MYBaseActivity<ActivityGuideBinding, GuideViewModel>() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Starts at 0 and changes only when a page is selected.
     */
    var currentPage = 0

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.page = this
        val tv = mBinding.tv
        // The gradient is horizontal, running from the first colour on the left to the second on
        // the right. cornerRadius is in pixels, not dp, so the rounding looks smaller on denser
        // screens.
        val colors = intArrayOf(Color.parseColor("#C667D3"), Color.parseColor("#15DD97"))
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        gradientDrawable.cornerRadius = 21.0f
        tv.background = gradientDrawable
        tv.setOnClickListener {
            LogUtils.d("currentPage-->", currentPage)
        }

        val banner = mBinding.banner
        // List order is page order: position 0 shows first_page_img and position 3 shows
        // fourth_page_img.
        val mutableListOf = mutableListOf(
            R.mipmap.first_page_img,
            R.mipmap.second_page_img,
            R.mipmap.third_page_img,
            R.mipmap.fourth_page_img
        )
        // This callback records each selected position, so after swiping to the third image
        // currentPage is 2.
        banner.n = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position

            }
        }
        banner.r = false
        // 创建RelativeLayout.LayoutParams对象
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 设置为底部
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // 设置为水平居中
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 距离底部距离
        params.bottomMargin = DensityUtils.dpToPx(136)
        // The indicator is fully configured before it is attached further down.
        val indicator = b(this)
        indicator.r = Color.DKGRAY
        indicator.v = params
        indicator.s = Color.WHITE

        // The adapter is built from the same four-item list, so the banner has exactly four pages.
        val adapter = BannerSecondAdapter(mutableListOf)
        // Replace any indicator already attached to the banner
        if (banner.q != null) {
            val indicatorView = banner.q.view
            banner.removeView(indicatorView)
        }
        // The new indicator is stored first, so that addView reads its view and params from it.
        banner.q = indicator
        banner.addView(banner.q.view, banner.q.params)
        banner.setAdapter(adapter)
    }

    private val mViewModel by viewModel<GuideViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the window already exists when the status bar is
        // changed.
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setDarkFont(this)
    }

    override fun getViewModel(): GuideViewModel {
        return mViewModel
    }
}
