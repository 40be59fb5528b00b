/*
 * Checks the feedback screen against a local MockWebServer, whose URL is written into the global
 * feedback endpoint before each test; the server is shut down after each test. The tests open the
 * form from the main screen, then cover four cases: an empty submit sends nothing, a filled one
 * posts form data and closes with thanks, a server error keeps the text and the button, and
 * re-creating the screen leaves a single form. Any request a test expects must be queued on the
 * server before the submit click.
 */
package com.mellavel.atmospherelamp

import com.mellavel.atmospherelamp.activity.FeedAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.mellavel.atmospherelamp.databinding.ActivityFeedbackBinding
import com.welsalia.common.net.Url
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

class FeedbackTest : AppTest() {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Url.feedbackUrl is a mutable global, so it must be set before the screen submits
        // anything.
        Url.feedbackUrl = server.url("/api/feedback").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * The drawer row is first checked to start FeedAct, and then FeedAct is started on its own.
     * The binding is attached to the view holding the submit button, so it covers the form's
     * layout wherever it sits in the activity.
     */
    private fun open(): Pair<FeedAct, ActivityFeedbackBinding> {
        val main = start(MainActivity::class.java)
        main.binding.tvFeedback.performClick()
        assertEquals(FeedAct::class.java.name, nextStarted(main))
        val activity = start(FeedAct::class.java)
        return activity to ActivityFeedbackBinding.bind(activity.findViewById<android.view.View>(R.id.btn_submit).parent as android.view.View)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val (activity, b) = open()
        b.btnSubmit.performClick()
        assertEquals("请输入反馈内容", lastToast())
        // takeRequest returns null when nothing arrives within 200 ms, which proves no request was
        // sent.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun filledFeedbackReachesTheServerAndTheScreenThanksAndCloses() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok"}"""))
        val (activity, b) = open()
        b.edtPhone.setText("13800000000")
        b.edtMessage.setText("灯很好看")
        b.btnSubmit.performClick()
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        // The body is form-encoded with phone first and content second, and the message is
        // percent-encoded as UTF-8 bytes.
        assertEquals("phone=13800000000&content=%E7%81%AF%E5%BE%88%E5%A5%BD%E7%9C%8B", request.body.readUtf8())
        waitFor { activity.isFinishing }
        assertEquals("感谢您的反馈", lastToast())
    }

    @Test
    fun aFailedSendSaysSoAndKeepsTheText() {
        // With a 500 response, the error toast must appear, the typed text must stay, the submit
        // button must be enabled again and the screen must stay open.
        server.enqueue(MockResponse().setResponseCode(500))
        val (activity, b) = open()
        b.edtMessage.setText("灯很好看")
        b.btnSubmit.performClick()
        waitFor { lastToast() == "提交失败，请稍后重试" }
        assertEquals("灯很好看", b.edtMessage.text.toString())
        assertTrue(b.btnSubmit.isEnabled)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRecreatedScreenKeepsOneFeedbackForm() {
        val controller = org.robolectric.Robolectric.buildActivity(FeedAct::class.java).setup()
        controller.recreate()
        idle()
        // A single fragment after recreate() means re-creation does not add a second form on top
        // of the restored one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun backClosesTheScreen() {
        val (activity, b) = open()
        b.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
