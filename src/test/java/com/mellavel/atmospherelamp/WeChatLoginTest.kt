/*
 * Tests the WeChat login screen. The agree mark toggles between two images. The login button first
 * asks for agreement, and agreeing logs in and closes the screen. The login updates the account
 * view model of a MainActivity started earlier, and the user still shows after a restart. A user
 * who came to buy goes on to BuyAct and has the flag cleared. Refusing closes the screen without
 * logging in. The main screen and the login screen see the same view model, so a flag set on one
 * is read by the other.
 */
package com.mellavel.atmospherelamp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import com.mellavel.atmospherelamp.repository.AccountResp
import com.rainy.ktx.shareViewModelStores
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WeChatLoginTest : AppTest() {
    /**
     * The mark is found by position as the root's third child, so reordering the layout's
     * top-level views changes what this returns.
     */
    private fun WeChatLoginAct.agreeMark() = (binding.root as ViewGroup).getChildAt(2) as ImageView

    private fun WeChatLoginAct.loginAfterAgreeing() {
        binding.llWechatLogin.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // tv_agree accepts the agreement; the idle lets the login result reach the observers.
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        idle()
    }

    @Test
    fun theAgreeMarkToggles() {
        val activity = start(WeChatLoginAct::class.java)
        assertEquals(R.mipmap.img_wechat_normal, shadowOf(activity.agreeMark().drawable).createdFromResId)
        activity.agreeMark().performClick()
        idle()
        assertEquals(R.mipmap.img_wechat_check, shadowOf(activity.agreeMark().drawable).createdFromResId)
    }

    @Test
    fun fromTheDrawerALoginAsksForAgreementLogsInAndTheDrawerShowsTheUserAfterARestartToo() {
        val main = start(MainActivity::class.java)
        main.binding.userHeard.performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(main))
        val login = start(WeChatLoginAct::class.java)
        login.loginAfterAgreeing()
        assertTrue(login.isFinishing)
        assertTrue(AccountResp().isLogin)
        // The main screen, started before the login, sees status 1 without a restart.
        assertEquals(1, main.accountVM.getUserStatus().value)
        idle()
        assertNotNull(main.binding.menuLayout.findText("微信用户"))

        // Without the buy flag, the login screen only finishes and starts nothing.
        assertNull(nextStarted(login))
        // After clearing the stores, a fresh view model shows the name at once from the stored
        // account, and its status reaches 1 later.
        shareViewModelStores.clear()
        val restarted = start(MainActivity::class.java)
        assertNotNull(restarted.binding.menuLayout.findText("微信用户"))
        waitFor { restarted.accountVM.getUserStatus().value == 1 }
    }

    @Test
    fun aNonMemberWhoCameToBuyGoesOnToPurchase() {
        val main = start(MainActivity::class.java)
        // The flag is set on the main screen's view model before the login screen starts, and the
        // login reads and resets it.
        main.accountVM.isGLoginToBuy = true
        val login = start(WeChatLoginAct::class.java)
        login.loginAfterAgreeing()
        assertEquals(BuyAct::class.java.name, nextStarted(login))
        assertFalse(main.accountVM.isGLoginToBuy)
    }

    @Test
    fun refusingTheAgreementClosesTheScreen() {
        val login = start(WeChatLoginAct::class.java)
        login.binding.llWechatLogin.performClick()
        // tv_refresh refuses the agreement, which finishes the screen with nobody logged in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_refresh).performClick()
        assertTrue(login.isFinishing)
        assertFalse(AccountResp().isLogin)
    }
}
