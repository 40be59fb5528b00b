/*
 * Stand-in for the pager2banner library (not served on Maven Central): a ViewPager2 in a
 * RelativeLayout, with an optional indicator and auto play.
 */
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val viewPager = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var outerPageChangeListener: ViewPager2.OnPageChangeCallback? = null
    private var autoPlay = true
    private val autoPlayTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (autoPlay && count > 1) {
                // Steps forward and jumps from the last page straight back to page 0, unlike the
                // library, which pads its pages so the banner loops without that jump.
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                postDelayed(this, AUTO_PLAY_MS)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.selected = position
                outerPageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                outerPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                outerPageChangeListener?.onPageScrollStateChanged(state)
            }
        })
    }

    val adapter: RecyclerView.Adapter<*>
        get() = viewPager.adapter!!

    var currentItem: Int
        get() = viewPager.currentItem
        set(item) {
            viewPager.currentItem = item
        }

    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback) = apply { outerPageChangeListener = listener }

    fun setAutoPlay(autoPlay: Boolean) = apply {
        this.autoPlay = autoPlay
        removeCallbacks(autoPlayTask)
        if (autoPlay) postDelayed(autoPlayTask, AUTO_PLAY_MS)
    }

    fun setIndicator(indicator: IndicatorView) = apply {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        addView(indicator)
        viewPager.adapter?.let { indicator.count = it.itemCount }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) = apply {
        viewPager.adapter = adapter
        indicator?.count = adapter.itemCount
        indicator?.selected = viewPager.currentItem
        setAutoPlay(autoPlay)
    }

    private companion object {
        const val AUTO_PLAY_MS = 3000L
    }
}
