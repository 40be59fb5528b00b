/*
 * Drives the lamp camera button on the main screen under Robolectric. A member with camera and
 * media permissions gets a live preview that can be enlarged, used to take a photo into the device
 * album, or closed. A non-member is sent to login or to purchase, depending on whether they are
 * signed in. Member tests must go through member() before touching the preview, so the click is
 * judged with membership already loaded.
 */
package com.mellavel.atmospherelamp

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.view.View
import com.mellavel.atmospherelamp.activity.BuyAct
import com.mellavel.atmospherelamp.activity.MainActivity
import com.mellavel.atmospherelamp.activity.WeChatLoginAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class CameraTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Membership and both permissions are set before the activity starts. The wait ends only once
     * the account view model reports a member, so a click straight afterwards never takes the
     * non-member path.
     */
    private fun member(): MainActivity {
        becomeMember()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        return start(MainActivity::class.java).also { act -> waitFor { act.accountVM.isUserMember() } }
    }

    @Test
    fun aMemberOpensThePreviewAndTakesAPhotoIntoTheAlbum() {
        val activity = member()
        val b = activity.binding
        // The first click opens the preview; the same button is clicked again below to take the
        // photo once the preview is showing.
        b.imgLampCameraCenter.performClick()
        idle()
        assertEquals(View.VISIBLE, b.flPreview.visibility)
        // A DKGRAY viewFinder background marks an open preview; after closing it is expected to be
        // TRANSPARENT.
        assertEquals(Color.DKGRAY, (b.viewFinder.background as ColorDrawable).color)

        b.imgLampCameraCenter.performClick()
        idle(200)
        assertEquals("已保存到相册", lastToast())
        // single() throws on zero files or on more than one, so exactly one non-empty image must
        // exist under the app's external "image" directory.
        assertTrue(File(app.getExternalFilesDir(null), "image").listFiles()!!.single().length() > 0)
        // The last insert recorded by the shadow content resolver is the album entry, checked for
        // its collection URI and its relative path under Pictures.
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Pictures/iShoftBox", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun enlargeScalesThePreviewAndCloseUnbindsAndHidesIt() {
        val b = member().binding
        b.imgLampCameraCenter.performClick()
        idle()
        b.imgBig.performClick()
        idle(1000)
        // Each imgBig click flips the scale between 2 and 1; idle(1000) lets the change finish
        // before scaleX is read within 0.01.
        assertEquals(2f, b.flPreview.scaleX, 0.01f)
        b.imgBig.performClick()
        idle(1000)
        assertEquals(1f, b.flPreview.scaleX, 0.01f)

        b.imgClose.performClick()
        idle()
        assertEquals(View.GONE, b.flPreview.visibility)
        assertEquals(Color.TRANSPARENT, (b.viewFinder.background as ColorDrawable).color)
    }

    @Test
    fun aNonMemberIsSentToPurchaseOrLogin() {
        val loggedOut = start(MainActivity::class.java)
        loggedOut.binding.imgLampCameraCenter.performClick()
        assertEquals(WeChatLoginAct::class.java.name, nextStarted(loggedOut))
        assertTrue(loggedOut.accountVM.isGLoginToBuy)
        assertEquals(View.GONE, loggedOut.binding.flPreview.visibility)

        // Clearing the shared stores gives the next MainActivity a fresh account view model
        // instead of the logged-out one kept from the first start.
        com.rainy.ktx.shareViewModelStores.clear()
        signIn()
        val loggedIn = start(MainActivity::class.java)
        // The click must wait until the status reaches 1, otherwise it would still be judged with
        // the initial state.
        waitFor { loggedIn.accountVM.getUserStatus().value == 1 }
        loggedIn.binding.imgLampCameraCenter.performClick()
        assertEquals(BuyAct::class.java.name, nextStarted(loggedIn))
    }
}
