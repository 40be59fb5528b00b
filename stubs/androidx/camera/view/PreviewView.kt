/*
 * Stand-in for CameraX's preview view (not served on Maven Central; a camera is a device): shows
 * a plain dark frame while a preview is bound.
 */
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val surfaceProvider = Preview.SurfaceProvider { active ->
        setBackgroundColor(if (active) Color.DKGRAY else Color.TRANSPARENT)
    }
}
