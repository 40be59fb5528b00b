/*
 * Tests the colour panel on the main lamp screen, which is opened and folded with imageLamp3. It
 * covers the single-colour tab with 11 presets in rv, the dual tab with 8 presets, and the tint,
 * saturation and brightness seek bars. It also covers the dual fade speed and play/pause, the hide
 * toggle, and the lock button that stores colours and hides controls, plus screen rotation. The
 * lamp colour is read from nestLayout's ColorDrawable background, and the expected values come
 * from the activity's own list and list_single. The colours stored by the lock button are offered
 * again as the first preset on the next start.
 */
package com.mellavel.atmospherelamp

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.mellavel.atmospherelamp.activity.MainActivity
import com.rainy.ktx.spGetInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    /**
     * The cast throws if nestLayout's background is not a ColorDrawable, which fails the test.
     */
    private fun MainActivity.lampColor() = (binding.nestLayout.background as ColorDrawable).color

    /**
     * idle(100) after opening lets rv lay out its rows so that getChildAt finds them.
     */
    private fun openPanel(): MainActivity = start(MainActivity::class.java).apply {
        binding.imageLamp3.performClick()
        idle(100)
    }

    @Test
    fun singleColourControlsColourTheLampAndSetTheBrightness() {
        val activity = openPanel()
        val b = activity.binding
        b.rv.getChildAt(2).performClick()
        assertEquals(activity.list_single[2].star, activity.lampColor())

        // In these tests tint progress 20, 35 and 45 select list indexes 2, 3 and 4. idle(1100)
        // lets the delayed update reach current_color and the lamp.
        b.seekbarTint.progress = 35
        idle(1100)
        assertEquals(activity.list[3], activity.current_color)
        assertEquals(activity.list[3], activity.lampColor())

        // Saturation 30 replaces the S of the current colour's HSV with 0.3, keeping its hue and
        // value.
        b.seekbarSaturation.progress = 30
        val hsv = FloatArray(3).also { Color.colorToHSV(activity.list[3], it) }
        assertEquals(Color.HSVToColor(floatArrayOf(hsv[0], 0.3f, hsv[2])), activity.lampColor())

        // Brightness progress 40 becomes a window screenBrightness of 0.4.
        b.seekbarBrigtness.progress = 40
        assertEquals(0.4f, activity.window.attributes.screenBrightness, 0.001f)
    }

    @Test
    fun dualTabPicksTwoColoursAndPlaysTheirFade() {
        val activity = openPanel()
        val b = activity.binding
        b.tabLayout.getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, b.linearLayout2.visibility)
        assertEquals(activity.getString(R.string.Presets_dual), b.tvPresets.text)
        assertEquals(8, b.rv.adapter!!.itemCount)

        // view3 selects the left slot and moves the tint bar to 90; view2 selects the right slot
        // and moves it to 0. Tint changes then write into whichever slot is selected.
        b.view3.performClick()
        assertEquals(90, b.seekbarTint.progress)
        b.seekbarTint.progress = 20
        assertEquals(activity.list[2], activity.dual_left)
        b.view2.performClick()
        assertEquals(0, b.seekbarTint.progress)
        b.seekbarTint.progress = 45
        assertEquals(activity.list[4], activity.dual_right)

        // Fade speed progress 70 sets time to 3000 ms.
        b.seekbarDual.progress = 70
        assertEquals(3000L, activity.time)

        b.starLayout.performClick()
        assertEquals(activity.getString(R.string.Pause), b.dualStar.text)
        // Changing the tint while the fade plays stops it, so the label goes back to Start;
        // another click resumes it.
        b.seekbarTint.progress = 65
        assertEquals(activity.getString(R.string.Start), b.dualStar.text)
        b.starLayout.performClick()
        assertEquals(activity.getString(R.string.Pause), b.dualStar.text)

        // Returning to the first tab hides the dual row, and rv switches back to the 11 single
        // presets.
        b.tabLayout.getTabAt(0)!!.select()
        assertEquals(View.GONE, b.linearLayout2.visibility)
        assertEquals(11, b.rv.adapter!!.itemCount)
    }

    @Test
    fun lampButtonEmptyLampAndHideButtonOpenAndFoldThePanel() {
        val activity = start(MainActivity::class.java)
        val b = activity.binding
        assertEquals(View.GONE, b.linearLayout.visibility)
        b.imageLamp3.performClick()
        assertEquals(View.VISIBLE, b.linearLayout.visibility)
        assertEquals(View.VISIBLE, b.tabLayout.visibility)
        b.imageLamp3.performClick()
        assertEquals(View.GONE, b.linearLayout.visibility)

        b.imageLamp3.performClick()
        b.bgParent.performClick()
        assertEquals(View.GONE, b.linearLayout.visibility)
        assertEquals(View.GONE, b.tabLayout.visibility)

        b.imageLamp3.performClick()
        // rvHide toggles the presets and their label between INVISIBLE, which keeps their space,
        // and VISIBLE.
        b.rvHide.performClick()
        assertEquals(View.INVISIBLE, b.rv.visibility)
        assertEquals(View.INVISIBLE, b.tvPresets.visibility)
        b.rvHide.performClick()
        assertEquals(View.VISIBLE, b.rv.visibility)
    }

    @Test
    fun lockStoresTheColoursAndHidesTheControlsAndTheNextStartOffersTheColour() {
        val activity = openPanel()
        val b = activity.binding
        b.tabLayout.getTabAt(1)!!.select()
        b.seekbarTint.progress = 35
        // Locking after tint 35 on the dual tab stores list[3] as color and dual_right. dual_left,
        // untouched here, holds list[9]. The panel, the extra buttons and the drawer button's
        // clickability are all switched off.
        b.imageLastselected.performClick()
        assertEquals(activity.list[3], spGetInt("color", 0))
        assertEquals(activity.list[3], spGetInt("dual_right", 0))
        assertEquals(activity.list[9], spGetInt("dual_left", 0))
        assertEquals(View.GONE, b.linearLayout.visibility)
        assertEquals(View.GONE, b.parentButton3.visibility)
        assertEquals(View.GONE, b.imageView4.visibility)
        assertFalse(b.imageView2.isClickable)

        // A second click unlocks and brings back the panel, the dual row and the hidden controls.
        b.imageLastselected.performClick()
        assertEquals(View.VISIBLE, b.linearLayout.visibility)
        assertEquals(View.VISIBLE, b.linearLayout2.visibility)
        assertEquals(View.VISIBLE, b.parentButton3.visibility)
        assertTrue(b.imageView2.isClickable)

        // A new MainActivity offers the stored colour as its first single preset.
        val next = start(MainActivity::class.java)
        assertEquals(activity.list[3], next.list_single[0].star)
    }

    @Test
    fun turnButtonTurnsTheScreenAndBack() {
        val activity = start(MainActivity::class.java)
        // imageView4 alternates the requested orientation between landscape and portrait.
        activity.binding.imageView4.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.binding.imageView4.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
