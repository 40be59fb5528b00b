package com.mellavel.atmospherelamp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavel.atmospherelamp.repository.AccountResp
import com.rainy.ktx.shareViewModelStores
import com.welsalia.common.AhzyLib
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs each test in a fresh app under Robolectric; helpers to drive screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    @Before
    fun resetProcessState() {
        shareViewModelStores.clear()
        AhzyLib.payAnswer = false
    }

    /** Signs in on the service's side and stores the login, as a past WeChat login leaves it. */
    fun signIn() {
        AhzyLib.login { _, _, _ -> }
        AccountResp().setLogin()
    }

    /** A signed-in user whom the billing stand-in, set to paid by the test, has made a member. */
    fun becomeMember() {
        signIn()
        AhzyLib.payAnswer = true
        AhzyLib.pay(101, 38.0) { _, _ -> }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets background work (network, IO) finish and its results reach the main thread. */
    fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun View.findText(text: String): TextView? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }
}
