/*
 * Tests the colour dialog opened from imgLamp1, which has eight palette titles, each showing its
 * own colour list from LampBodyResp. For non-members only the first colour of a palette is
 * unlocked. Clicking a free colour paints nestLayout and dismisses the dialog. Clicking a locked
 * colour leads to login when logged out and to purchase when logged in. Members can use every
 * colour. The @After hook re-locks the palettes because a member's dialog unlocks the shared lists
 * for later tests.
 */
package com.mellavel.atmospherelamp

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import com.mellavel.atmospherelamp.repository.LampBodyResp
import com.welsalia.common.AhzyLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LampDialogTest : AppTest() {
    /**
     * Expected titles, colours and counts are read from a LampBodyResp instance, so the assertions
     * follow the same palette data the dialog shows.
     */
    private val palettes = LampBodyResp()

    @After
    fun lockThePalettesAgain() {
        // A member's dialog unlocks the shared palettes for the rest of the process.
        (0 until 8).forEach { p -> palettes.getList(p)!!.forEachIndexed { i, bean -> bean.isCanUse = i == 0 } }
    }

    private fun openDialog(activity: MainActivity): Dialog {
        idle(600) // past the buttons' double-tap guard
        activity.binding.imgLamp1.performClick()
        // The dialog is read only after idle(100) gives it time to show.
        idle(100)
        return ShadowDialog.getLatestDialog()
    }

    private val Dialog.body get() = findViewById<RecyclerView>(R.id.recycler_body)

    /**
     * getChildAt counts laid-out rows; they match adapter positions here because the list is
     * unscrolled.
     */
    private fun Dialog.colour(i: Int): View = body.getChildAt(i)

    private fun View.isLocked() = findViewById<View>(R.id.img_lock).visibility == View.VISIBLE

    @Test
    fun titlesPickThePaletteAndOnlyItsFirstColourIsFreeForNonMembers() {
        val dialog = openDialog(start(MainActivity::class.java))
        assertEquals(8, dialog.findViewById<RecyclerView>(R.id.recycler_title).adapter!!.itemCount)
        assertEquals(palettes.getList(0)!!.size, dialog.body.adapter!!.itemCount)
        assertEquals(palettes.getList(0)!![0].title, dialog.colour(0).findViewById<TextView>(R.id.tv).text)
        assertFalse(dialog.colour(0).isLocked())
        assertTrue(dialog.colour(1).isLocked())

        // Clicking the third title switches the body to palette 2, shown by its item count and
        // first title.
        dialog.findViewById<RecyclerView>(R.id.recycler_title).getChildAt(2).performClick()
        idle(100)
        assertEquals(palettes.getList(2)!!.size, dialog.body.adapter!!.itemCount)
        assertEquals(palettes.getList(2)!![0].title, dialog.colour(0).findViewById<TextView>(R.id.tv).text)
    }

    @Test
    fun aFreeColourLightsTheLampAndALockedOneLeadsToPurchase() {
        val activity = start(MainActivity::class.java)
        var dialog = openDialog(activity)
        dialog.colour(0).performClick()
        assertEquals(Color.parseColor(palettes.getList(0)!![0].color), (activity.binding.nestLayout.background as ColorDrawable).color)
        // A free pick dismisses the dialog, so each later pick reopens it first.
        assertFalse(dialog.isShowing)

        dialog = openDialog(activity)
        dialog.colour(1).performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(activity))
        assertTrue(activity.accountVM.isGLoginToBuy)

        // Logging in through AhzyLib and the account view model, then waiting 1000 ms, makes a
        // locked pick open BuyAct instead of the login screen.
        AhzyLib.login { _, _, _ -> }
        activity.accountVM.logIn(com.welsalia.common.data.bean.User("微信用户", "", false, false, null, null))
        idle(1000)
        dialog = openDialog(activity)
        dialog.colour(2).performClick()
        assertEquals(BuyAct::class.java.name, nextStarted(activity))
    }

    @Test
    fun membersCanUseEveryColour() {
        becomeMember()
        val activity = start(MainActivity::class.java)
        waitFor { activity.accountVM.isUserMember() }
        val dialog = openDialog(activity)
        // For a member the second colour is unlocked, and clicking it paints palette 0's colour at
        // index 1.
        assertFalse(dialog.colour(1).isLocked())
        dialog.colour(1).performClick()
        assertEquals(Color.parseColor(palettes.getList(0)!![1].color), (activity.binding.nestLayout.background as ColorDrawable).color)
    }
}
