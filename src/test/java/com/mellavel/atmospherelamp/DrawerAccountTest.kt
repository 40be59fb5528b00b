/*
 * Drives the main screen's side drawer and the account page. It covers opening and closing the
 * drawer, the page or link each row starts, and how the header and buy banner differ for
 * logged-out, signed-in and member users. It also checks the version row against a changed package
 * version and the two account rows that confirm before logging out. Tests needing an account call
 * signIn or becomeMember before starting the activity, then wait on the account view model so
 * assertions see the loaded state. Login state is read back through fresh AccountResp instances,
 * so it lives outside any single object.
 */
package com.mellavel.atmospherelamp

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import com.mellavel.atmospherelamp.activity.AccountAct
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.FeedAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import com.mellavel.atmospherelamp.repository.AccountResp
import com.rainy.base.WebAct
import com.welsalia.common.util.ChannelUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DrawerAccountTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The label's parent is returned because the row container, not the text, carries the click
     * and the visibility; the !! fails the test if the text is absent.
     */
    private fun MainActivity.row(text: String): View = binding.menuLayout.findText(text)!!.parent as View

    /** The drawer slides while it is drawn: let the slide's time pass, then draw a frame. */
    private fun MainActivity.settleDrawer() {
        idle(1000)
        // The 1x1 bitmap is only a drawing target; its size is irrelevant because only the draw
        // pass is needed.
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        idle()
    }

    @Test
    fun drawerOpensAndClosesAndItsRowsOpenTheirPages() {
        val activity = start(MainActivity::class.java)
        val b = activity.binding
        b.imageView2.performClick()
        activity.settleDrawer()
        assertTrue(b.drawerlayout.isDrawerOpen(GravityCompat.START))
        b.drawDelete.performClick()
        activity.settleDrawer()
        assertFalse(b.drawerlayout.isDrawerOpen(GravityCompat.START))

        b.tvFeedback.performClick()
        assertEquals(FeedAct::class.java.name, nextStarted(activity))
        b.tvUser.performClick()
        // The user-agreement row opens WebAct with extras, so the intent itself is read to check
        // the component, the url extra and the title extra.
        val user = shadowOf(activity).nextStartedActivity
        assertEquals(WebAct::class.java.name, user.component!!.className)
        assertEquals(ChannelUtil.getUserUrl(app), user.getStringExtra("url"))
        assertEquals("用户协议", user.getStringExtra("title"))
        b.tvPrivacyPolicy.performClick()
        assertEquals(ChannelUtil.getPrivacyUrl(app), shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        activity.row("账号设置").performClick()
        assertEquals(AccountAct::class.java.name, nextStarted(activity))

        b.tvContact.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The contact click copies exactly the text tvContact shows, so the first clip item must
        // equal it.
        assertEquals(b.tvContact.text, clip.primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制", lastToast())
    }

    @Test
    fun loggedOutHeaderLeadsToLoginAndTheBuyBannerLogsInToBuy() {
        val activity = start(MainActivity::class.java)
        val b = activity.binding
        // findText returns null when no view in the menu shows the text; a non-null result proves
        // the logged-out name is displayed.
        assertTrue(b.menuLayout.findText("未登录用户") != null)
        // The header is clickable only while logged out; the signed-in case below expects it not
        // clickable.
        assertTrue(b.userHeard.isClickable)
        b.userHeard.performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(activity))
        activity.row("立即开通").performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(activity))
        assertTrue(activity.accountVM.isGLoginToBuy)
    }

    @Test
    fun loggedInHeaderShowsTheUserAndTheBuyBannerOpensPurchase() {
        signIn()
        // The nickname is written through a fresh AccountResp before the activity starts. Finding
        // that name in the menu afterwards shows the drawer reads it from this shared account
        // store.
        AccountResp().nickName = "微信用户"
        val activity = start(MainActivity::class.java)
        val b = activity.binding
        waitFor { activity.accountVM.getUserStatus().value == 1 }
        idle()
        assertTrue(b.menuLayout.findText("微信用户") != null)
        assertFalse(b.userHeard.isClickable)
        activity.row("立即开通").performClick()
        assertEquals(BuyAct::class.java.name, nextStarted(activity))
    }

    @Test
    fun membersSeeTheirBadgeAndNoBuyBanner() {
        becomeMember()
        val activity = start(MainActivity::class.java)
        waitFor { activity.accountVM.isUserMember() }
        idle()
        // For members the buy row is GONE while the member badge text is VISIBLE.
        assertEquals(View.GONE, activity.row("立即开通").visibility)
        assertEquals(View.VISIBLE, activity.binding.menuLayout.findText("终生版会员")!!.visibility)
    }

    @Test
    fun versionRowSaysWhetherANewerVersionIsOut() {
        val current = start(MainActivity::class.java)
        // With the package as installed, the version check ends with the up-to-date text; waitFor
        // is used because the result arrives later.
        waitFor { current.binding.tvVersion.text == "已是最新版" }

        // With versionCode forced to 4, the app reports a newer version and also shows the update
        // dialog on its own. That dialog is dismissed so that the row click can be shown to open
        // it again.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 4
        val old = start(MainActivity::class.java)
        waitFor { old.binding.tvVersion.text == "有新版本可用" }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        old.binding.rlVersion.performClick()
        waitFor { ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun accountRowsAskBeforeLoggingOut() {
        signIn()
        val activity = start(AccountAct::class.java)
        activity.binding.setting1.performClick()
        // Cancelling the first row's confirmation must leave the user logged in and the page open.
        val cancelled = ShadowDialog.getLatestDialog()
        assertEquals("是否确认注销当前账号？", cancelled.findViewById<android.widget.TextView>(R.id.tv_info).text)
        cancelled.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(AccountResp().isLogin)
        assertFalse(activity.isFinishing)

        // Confirming the second row logs out: it shows a toast, clears isLogin, resets the
        // nickname to the logged-out text and finishes the page.
        activity.binding.setting2.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("退出成功", lastToast())
        assertFalse(AccountResp().isLogin)
        assertEquals("未登录用户", AccountResp().nickName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmingWhileLoggedOutChangesNothing() {
        // With nobody logged in, confirming the first row leaves the page open.
        val activity = start(AccountAct::class.java)
        activity.binding.setting1.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertFalse(activity.isFinishing)
    }
}
