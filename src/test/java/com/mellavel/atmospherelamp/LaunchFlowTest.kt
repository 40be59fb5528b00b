/*
 * Covers the launch screen, FacilitatorActivity. On first run it shows a privacy dialog and, once
 * the user agrees, starts the SDKs and fetches the ad configuration from a local MockWebServer.
 * After a wait it opens either the guide (BannerAct) or MainActivity. Stored flags decide the
 * route: "isAgress" skips the dialog, and "is_go_to_buy_1" together with it leads straight to
 * MainActivity. The ad switches and extra URLs on the application object follow the config's
 * appStatus, audit and online flags, and stay empty when the request fails. Leaving or refusing
 * during launch opens nothing further.
 */
package com.mellavel.atmospherelamp

import com.mellavel.atmospherelamp.activity.BannerAct
import com.mellavel.atmospherelamp.activity.FacilitatorActivity
import com.mellavel.atmospherelamp.activity.MainActivity
import com.rainy.ktx.spGetBoolean
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.welsalia.common.AHZYApplication
import com.welsalia.common.net.Url
import com.welsalia.common.util.SPUtils
import com.welsalia.topon.TopOnLib
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

class LaunchFlowTest : AppTest() {
    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as AHZYApplication

    @Before
    fun startServer() {
        server.start()
        // Url.adUrl is redirected before any launch screen starts, since agreeing is what triggers
        // the request.
        Url.adUrl = server.url("/api/ad/config").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a config body with one splash_ad switch and two extra URLs; the three arguments fill
     * appStatus and that switch's auditStatus and onlineStatus.
     */
    private fun config(appStatus: String, audit: String, online: String) = MockResponse().setBody(
        """{"code":200,"data":{"appStatus":"$appStatus",
        "adOpList":[{"operation":"splash_ad","auditStatus":"$audit","onlineStatus":"$online"}],
        "adExtraVos":[{"adSource":"members_agreement","adUrl":"http://localhost/members.html"},
        {"adSource":"search_ad_platform","adUrl":"http://localhost/search"}]}}"""
    )

    /**
     * With no agreement stored, starting the launch screen must show the dialog; R.id.button
     * accepts and R.id.button2 refuses.
     */
    private fun agreeOnFirstLaunch(): FacilitatorActivity {
        val activity = start(FacilitatorActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.button).performClick()
        return activity
    }

    @Test
    fun firstLaunchAsksForAgreementThenStartsTheSdksAndOpensTheGuide() {
        server.enqueue(config("ONLINE", "0", "0"))
        val activity = agreeOnFirstLaunch()
        assertTrue(TopOnLib.isInit && UMConfigure.isInit() && CrashReport.isInit())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The path and query are checked but not the host, which is the local server; the query
        // must carry versionNum 5 and channel qq.
        assertEquals("/api/ad/config", request.requestUrl!!.encodedPath)
        assertEquals("5", request.requestUrl!!.queryParameter("versionNum"))
        assertEquals("qq", request.requestUrl!!.queryParameter("channel"))
        // The response is handled asynchronously, so adData is polled until it is set.
        waitFor { app.adData != null }
        assertTrue(SPUtils.get(app, "isAgress", false) as Boolean)
        // idle(2000) lets the launch screen's wait elapse before the started activity is read.
        idle(2000)
        assertEquals(BannerAct::class.java.name, nextStarted(activity))
        // The guide route leaves is_go_to_buy_1 set to true; the next test presets that flag with
        // isAgress to get MainActivity instead.
        assertTrue(spGetBoolean("is_go_to_buy_1", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchGoesStraightToTheLamp() {
        SPUtils.put(app, "isAgress", true)
        com.rainy.ktx.spPutBoolean("is_go_to_buy_1", true)
        val activity = start(FacilitatorActivity::class.java)
        // Once agreement is stored, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        idle(2000)
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun leavingDuringTheWaitOpensNothing() {
        SPUtils.put(app, "isAgress", true)
        val controller = org.robolectric.Robolectric.buildActivity(FacilitatorActivity::class.java).setup()
        // Going back and tearing the activity down before the 2000 ms wait ends must leave nothing
        // started.
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        idle(2000)
        assertNull(nextStarted(controller.get()))
    }

    @Test
    fun splashAdSwitchedOnStillEndsInTheNextScreen() {
        server.enqueue(config("ONLINE", "0", "1"))
        val activity = agreeOnFirstLaunch()
        // With ONLINE status and online flag 1 the splash switch is on, yet the launch still ends
        // on BannerAct after the wait.
        waitFor { app.getIsShowAd("splash_ad") }
        idle(2000)
        assertEquals(BannerAct::class.java.name, nextStarted(activity))
    }

    @Test
    fun refusingThePrivacyPolicyClosesTheApp() {
        val activity = start(FacilitatorActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.button2).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(SPUtils.get(app, "isAgress", false) as Boolean)
    }

    @Test
    fun adSwitchesFollowTheAuditFlagOnlyWhileAuditing() {
        // While AUDITING, the audit flag 0 overrides online 1, so the splash switch is off. An
        // operation absent from the config is off. The extra URLs are parsed regardless of status.
        server.enqueue(config("AUDITING", "0", "1"))
        agreeOnFirstLaunch()
        waitFor { app.adData != null }
        assertFalse(app.getIsShowAd("splash_ad"))
        assertFalse(app.getIsShowAd("unknown_ad"))
        assertEquals("http://localhost/members.html", com.welsalia.common.util.AdOptionUtil.extraValue("members_agreement"))
        assertEquals("http://localhost/search", app.searchAdPlatform)
    }

    @Test
    fun aFailedConfigurationRequestLeavesEveryAdOff() {
        // With a 500 response there is no config, so every switch is off and both extra URLs are
        // null.
        server.enqueue(MockResponse().setResponseCode(500))
        agreeOnFirstLaunch()
        server.takeRequest(5, TimeUnit.SECONDS)
        idle(2000)
        assertNull(app.adData)
        assertFalse(app.getIsShowAd("splash_ad"))
        assertNull(com.welsalia.common.util.AdOptionUtil.extraValue("members_agreement"))
        assertNull(app.searchAdPlatform)
    }
}
