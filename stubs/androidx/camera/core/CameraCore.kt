/*
 * Stand-in for CameraX core (not served on Maven Central; a camera is a device): the use cases
 * that CameraUtil builds. A photo is a real JPEG, a plain grey frame, written where asked.
 */
package androidx.camera.core

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(0)
    }
}

class Camera {
    /**
     * cameraControl and cameraInfo are plain objects with no camera methods in this stub, unlike
     * CameraX, where they are the camera's CameraControl and CameraInfo.
     */
    val cameraControl = Any()
    val cameraInfo = Any()
}

class ImageCaptureException(message: String) : Exception(message)

/** A use case is live while a camera provider has it bound. */
abstract class UseCase {
    internal var bound = false
}

class UseCaseGroup private constructor(val useCases: List<UseCase>) {
    class Builder {
        private val useCases = mutableListOf<UseCase>()
        fun addUseCase(useCase: UseCase) = apply { useCases.add(useCase) }
        fun build() = UseCaseGroup(useCases)
    }
}

class Preview private constructor() : UseCase() {
    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Where the preview shows. */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(active: Boolean)
    }

    class Builder {
        fun setTargetAspectRatio(ratio: Int) = this
        fun setTargetRotation(rotation: Int) = this
        fun build() = Preview()
    }
}

class ImageCapture private constructor() : UseCase() {
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (!bound) {
            executor.execute { callback.onError(ImageCaptureException("camera is not bound")) }
            return
        }
        // This stub writes a 64 by 48 grey JPEG at quality 90 on the calling thread, and a failed
        // write throws out of takePicture. CameraX captures a real frame in the background and
        // reports a failed save through onError.
        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        FileOutputStream(options.file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    /**
     * Each setter here ignores its argument and returns the same builder, unlike CameraX, which
     * applies the flash and capture modes.
     */
    class Builder {
        fun setFlashMode(mode: Int) = this
        fun setCaptureMode(mode: Int) = this
        fun build() = ImageCapture()
    }

    companion object {
        const val FLASH_MODE_OFF = 2
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
    }
}

class ImageAnalysis private constructor() : UseCase() {
    class Builder {
        fun setTargetAspectRatio(ratio: Int) = this
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

/** The stand-in camera has no microphone or video stream: a recording always fails. */
class VideoCapture private constructor() : UseCase() {
    fun startRecording(options: OutputFileOptions, executor: Executor, callback: OnVideoSavedCallback) {
        executor.execute { callback.onError(ERROR_RECORDING_IN_PROGRESS, "no video on the stand-in camera", null) }
    }

    fun stopRecording() {}

    class OutputFileOptions private constructor() {
        class Builder(resolver: ContentResolver, uri: Uri, values: ContentValues) {
            fun build() = OutputFileOptions()
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnVideoSavedCallback {
        fun onVideoSaved(outputFileResults: OutputFileResults)
        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }

    class Builder {
        fun setVideoFrameRate(rate: Int) = this
        fun setBitRate(rate: Int) = this
        fun build() = VideoCapture()
    }

    companion object {
        const val ERROR_RECORDING_IN_PROGRESS = 3
    }
}
