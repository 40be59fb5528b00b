/*
 * Runs BuyAct under Robolectric with AhzyLib.payAnswer deciding how a payment ends. The tests
 * cover the goods loaded from the service and choosing a price. They cover paying while signed in
 * or signed out, the back dialog with its stored refusal count, the sweep view after destroy, and
 * the agreement link. open waits for the three price items, so each check starts after the goods
 * have arrived.
 */
package com.mellavel.atmospherelamp

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import androidx.lifecycle.ViewModelProvider
import com.mellavel.atmospherelamp.vm.AccountVM
import com.rainy.ktx.shareViewModelStores
import org.robolectric.Robolectric
import com.rainy.base.WebAct
import com.rainy.ktx.spGetInt
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BuyActTest : AppTest() {
    private fun open(): BuyAct = start(BuyAct::class.java).also { act ->
        waitFor { act.binding.recyclerPrice.childCount == 3 }
    }

    @Test
    fun showsTheServicesGoodsAndChoosingOneChangesThePrice() {
        val activity = open()
        val prices = activity.binding.recyclerPrice
        assertEquals(8, activity.binding.banner.realCount)
        assertEquals("永久会员", prices.getChildAt(0).findViewById<TextView>(R.id.tv_name).text)
        // The first item is selected on load, so its 38.0 shows.
        assertEquals("38.0", activity.binding.tvMoney.text)
        prices.getChildAt(1).performClick()
        // Runs the click's posted updates before the price is read.
        idle()
        assertEquals("28.0", activity.binding.tvMoney.text)
        // The second item is the goods with id 102.
        assertEquals(102L, activity.viewModel.currentPrice.value!!.id)
    }

    @Test
    fun payingAnswersUnpaidAndThePageStays() {
        // Signed in, with payAnswer left false by resetProcessState, so the payment answers
        // unpaid.
        signIn()
        val activity = open()
        activity.binding.tv.performClick()
        idle()
        assertEquals("支付失败", lastToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPaidAnswerRefreshesTheAccountAndCloses() {
        signIn()
        AhzyLib.payAnswer = true
        val activity = open()
        activity.binding.tv.performClick()
        idle()
        assertEquals("支付成功", lastToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payingLoggedOutOpensLoginAndPaysOnReturn() {
        // Built by hand instead of through open, so the controller is kept for pause and resume.
        val controller = Robolectric.buildActivity(BuyAct::class.java).setup()
        val activity = controller.get()
        waitFor { activity.binding.recyclerPrice.childCount == 3 }
        activity.binding.tv.performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(activity))

        // The login completes while the page is paused. On resume the page pays for the pending
        // choice, and that payment answers unpaid because payAnswer is still false.
        controller.pause()
        AhzyLib.login { success, user, _ -> if (success) activity.accountVM().logIn(user) }
        idle()
        controller.resume()
        idle()
        assertEquals("支付失败", lastToast())
    }

    /**
     * Reads AccountVM from the shared "DEFAULT" store, so the login reaches the same instance the
     * page observes.
     */
    private fun BuyAct.accountVM(): AccountVM =
        ViewModelProvider(shareViewModelStores.getValue("DEFAULT"), ViewModelProvider.NewInstanceFactory()).get(AccountVM::class.java)

    @Test
    fun backAsksFirstAndCountsRefusals() {
        var activity = open()
        activity.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.img_close).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        // The back image opens the same dialog as the system back press.
        activity.binding.imgBack.performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("残忍拒绝", dialog.findViewById<TextView>(R.id.tv_exit).text)
        dialog.findViewById<View>(R.id.tv_exit).performClick()
        // Refusing once stores a count of 1 in the app's preferences before the page finishes.
        assertEquals(1, spGetInt("exit_size_v1.0.4", 0))
        assertTrue(activity.isFinishing)

        // A new page reads the stored count and shows it in the exit button's text.
        activity = open()
        activity.onBackPressed()
        assertEquals("残忍拒绝1次", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_exit).text)
    }

    @Test
    fun aClosedPageStopsItsSweep() {
        val controller = Robolectric.buildActivity(BuyAct::class.java).setup()
        val sweep = controller.get().binding.imgRun
        // Runs the page to destroy, then idles 2100 ms of main-looper time so any delayed sweep
        // step would have run. The sweep must stay hidden at its start position.
        controller.pause().stop().destroy()
        idle(2100)
        assertEquals(View.GONE, sweep.visibility)
        assertEquals(0f, sweep.translationX)
    }

    @Test
    fun theServiceAgreementLinkOpensItsPage() {
        val activity = open()
        val text = activity.binding.tvPrivacy.text as Spanned
        // single also asserts that tvPrivacy holds exactly one clickable span.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(activity.binding.tvPrivacy)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebAct::class.java.name, page.component!!.className)
        assertEquals("服务协议", page.getStringExtra("title"))
    }
}
