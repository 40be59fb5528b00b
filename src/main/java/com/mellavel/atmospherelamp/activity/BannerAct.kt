/*
 * Runs a four-page image guide with a gradient button below it. The page-change listener keeps
 * currentIndex in step with the banner. The button reads currentIndex to either move one page on
 * or, on the last page, open MainActivity and BuyAct and close the guide. Autoplay is off, and a
 * custom dot indicator is placed near the bottom.
 */
package com.mellavel.atmospherelamp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.adapter.BannerSecondAdapter
import com.mellavel.atmospherelamp.databinding.ActBannerBinding
import com.mellavel.atmospherelamp.vm.BannerVM
import com.rainy.base.BaseMVVMActivity
import com.rainy.databinding.view.ViewBindingAdapter
import com.rainy.ktx.dp2px
import com.rainy.log.KLog
import com.rainy.utils.top.startAct
import com.to.aboomy.pager2banner.IndicatorView

class BannerAct : BaseMVVMActivity<ActBannerBinding, BannerVM>() {
    /**
     * Starts at 0 to match the first page, and only onPageSelected writes it.
     */
    private var currentIndex = 0
    override fun getContentViewId(): Int = R.layout.act_banner

    override fun onCreate() {

    }

    override fun createViewModel(): BannerVM {
        return BannerVM()
    }

    override fun doDataBind() {
        binding.tv.run {
            ViewBindingAdapter.setBgColors(
                this,
                intArrayOf(Color.parseColor("#C667D3"), Color.parseColor("#15DD97")),
                GradientDrawable.Orientation.LEFT_RIGHT,
                21f
            )
        }

        // Advance one page, or leave the guide once the last page is shown
        binding.tv.setOnClickListener {
            KLog.i("currentIndex:$currentIndex count:" + binding.banner.adapter.itemCount)
            // Example: with itemCount 4, indexes 0 to 2 move on and index 3 leaves.
            if (currentIndex >= binding.banner.adapter.itemCount - 1) {
                KLog.i("去直接界面")
                startAct(MainActivity::class.java)
                startAct(BuyAct::class.java)
                finish()
                return@setOnClickListener
            }
            // currentIndex is not set here; the banner's onPageSelected callback updates it after
            // the page changes.
            binding.banner.currentItem = currentIndex + 1
        }

        val images = mutableListOf(
            R.mipmap.ic_act_banner_1,
            R.mipmap.ic_act_banner_2,
            R.mipmap.ic_act_banner_3,
            R.mipmap.ic_act_banner_4
        )


        // Catches swipes as well as button presses, so the button works from the page actually
        // shown.
        binding.banner.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
            }
        })


        // Turned off so the pages do not turn on their own.
        binding.banner.setAutoPlay(false)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Lifts the indicator 136dp, converted to pixels, above the bottom edge.
        layoutParams.bottomMargin = 136.dp2px()
        val indicatorView = IndicatorView(this)
            .setIndicatorColor(Color.DKGRAY)
            .setParams(layoutParams)
            .setIndicatorSelectorColor(Color.WHITE)

        binding.banner.setIndicator(indicatorView)
        binding.banner.setAdapter(BannerSecondAdapter(images))
    }
}
