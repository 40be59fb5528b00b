/*
 * Drives BannerAct's four-page banner with its button and with a direct change of the pager's
 * page. It then checks that pressing the button on the last page starts MainActivity and BuyAct
 * and finishes the banner screen.
 */
package com.mellavel.atmospherelamp

import androidx.viewpager2.widget.ViewPager2
import com.mellavel.atmospherelamp.activity.BannerAct
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.to.aboomy.pager2banner.IndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BannerActTest : AppTest() {
    @Test
    fun theButtonAndSwipesWalkTheFourPagesThenTheLastPressOpensTheLampAndPurchase() {
        val activity = start(BannerAct::class.java)
        val banner = activity.binding.banner
        // The indicator is found among the banner's children by type; single fails if there is
        // none or more than one.
        val indicator = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<IndicatorView>().single()
        assertEquals(4, banner.adapter.itemCount)
        assertEquals(4, indicator.count)
        assertEquals(0, banner.currentItem)

        activity.binding.tv.performClick()
        assertEquals(1, banner.currentItem)
        assertEquals(1, indicator.selected)
        // A swipe selects a page through the pager itself; the button goes on from there.
        (banner.getChildAt(0) as ViewPager2).setCurrentItem(2, false)
        activity.binding.tv.performClick()
        // The button moves from page 2 to page 3, so it steps from the current page and does not
        // count its own presses.
        assertEquals(3, banner.currentItem)
        // Reaching the last page does not finish the screen; only the next press does.
        assertFalse(activity.isFinishing)

        activity.binding.tv.performClick()
        // Started screens come back newest first: MainActivity, then BuyAct over it.
        assertEquals(BuyAct::class.java.name, nextStarted(activity))
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        // Both screens are started before the banner finishes, so the stack keeps MainActivity
        // under BuyAct.
        assertTrue(activity.isFinishing)
    }
}
