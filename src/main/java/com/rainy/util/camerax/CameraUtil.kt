/*
 * Drives a front-camera session with CameraX inside a FragmentActivity, covering live preview,
 * still photos and optional video recording. init stores the activity, view and options, then asks
 * for runtime permissions. Only when every permission is granted does it fetch the camera provider
 * and bind preview, still capture and, if video was requested, video capture to the activity's
 * lifecycle. takePhoto writes a file and can also save an EXIF-rotated copy to the album.
 * takeVideo and stopRecord drive a recording that is written into the system media store, and
 * setup and capture failures reach the callbacks the caller passes in.
 */
package com.rainy.util.camerax

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Surface

import androidx.annotation.RequiresPermission
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.common.util.concurrent.ListenableFuture
import com.permissionx.guolindev.PermissionX
import com.rainy.utils.Utils
import com.rainy.utils.album.saveToAlbum

import java.io.File
import java.util.concurrent.Executors

/**
 * init must run first, because context and previewView are lateinit. imageCapture and videoCapture
 * are assigned only in bindCamera, after permissions are granted and the provider future
 * completes, so calling takePhoto or takeVideo before then throws
 * UninitializedPropertyAccessException.
 */
class CameraUtil {


    /**
     * Chooses which permissions are requested and whether videoCapture joins the bound group.
     * takeVideo and stopRecord check it before touching the recorder.
     */
    private var isNeedVideo = false


    private lateinit var context: FragmentActivity
    private lateinit var previewView: PreviewView
    private lateinit var imageCapture: ImageCapture
    private lateinit var videoCapture: VideoCapture
    /**
     * Null until bindCamera runs, so unbind does nothing before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Called with false and the cause when permission is refused or binding throws.
     */
    private var action: ((Boolean, Throwable?) -> Unit)? = null


    /**
     * @param isNeedVideo 是否需要录像用的
     * @param action 初始化结果回调，失败时回调 false 和异常
     * [takePhoto] 拍照
     * [takeVideo] 开始录像
     * [stopRecord] 停止录像
     * [unbind] 停止预览
     * [startCamera] 开始预览
     */
    @RequiresPermission(allOf = [Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun init(
        context: FragmentActivity,
        previewView: PreviewView,
        isNeedVideo: Boolean = false,
        action: ((Boolean, Throwable?) -> Unit)? = null
    ) {
        // These fields are stored before checkPermission because it reads context and isNeedVideo,
        // and bindCamera later reads previewView and action.
        this.isNeedVideo = isNeedVideo
        this.context = context
        this.previewView = previewView
        this.action = action
        // The permission request is asynchronous, so init returns before the camera is started.
        checkPermission {
            Log.i(TAG, "permission :$it")
            if (it) {
                startCamera()
            } else {
                action?.invoke(false, Throwable("permission not agree"))
            }
        }
    }

    /**
     * 检查权限
     */
    @RequiresPermission(allOf = [Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun checkPermission(action: (Boolean) -> Unit) {
        context.let {
            PermissionX.init(it)
                .run {
                    // From API 33 (TIRAMISU), READ_MEDIA_IMAGES is requested in place of the
                    // storage permissions. For example, API 33 with isNeedVideo false asks for
                    // CAMERA and READ_MEDIA_IMAGES, while API 30 with video asks for CAMERA,
                    // RECORD_AUDIO and both storage permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isNeedVideo) {
                            permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        } else {
                            permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        }
                    } else {
                        if (isNeedVideo) {
                            permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        } else {
                            permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }
                    }
                }
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // allGranted requires every requested permission, so a partial grant takes
                        // the false branch.
                        action.invoke(true)
                    } else {
                        Log.e(TAG, "permission grantedList:$grantedList" )
                        Log.e(TAG, "permission denied:$deniedList" )
                        action.invoke(false)
                    }
                }
        }
    }


    fun unbind() {
        cameraProvider?.unbindAll()
    }


    /**
     * 摄像头初始化
     */
    private fun startCamera() {
        Log.i(TAG, "start bind camera")
        //获取Provider实例
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // getInstance returns a future. The listener runs bindCamera on the main thread once the
        // future has completed, so the get() call there does not wait.
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture) },
            ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * 录像
     * @param name 保存的视频名称，视频写入系统媒体库
     * @param parentPath 录像前会创建的目录
     */
    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    fun takeVideo(
        parentPath: String = context.getExternalFilesDir(null)?.path + File.separator + "video",
        name: String = System.currentTimeMillis().toString() + ".mp4",
        failed: ((Throwable) -> Unit)? = null
    ) {
        // Returns without calling failed when the session was set up without video.
        if (!isNeedVideo) {
            Log.e(TAG, "初始化不支持录像")
            return
        }
        // checkAudioPermission returns true when RECORD_AUDIO is missing, so this leaves early,
        // again without calling failed.
        if (checkAudioPermission()) return
        Log.i(TAG, "开始录像")
        File(parentPath).run {
            if (!exists()) {
                mkdirs()
            }
        }
        // Only the display name and MIME type are set, so MediaStore chooses where under its video
        // collection the file goes.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")

        // The row is inserted through the application's content resolver into the external video
        // collection.
        val outputOptions =
            VideoCapture.OutputFileOptions.Builder(
                Utils.app.contentResolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ).build()

        // Each recording gets its own single-thread executor, so these callbacks run off the main
        // thread; it is shut down once the recording reports.
        val executor = Executors.newSingleThreadExecutor()
        // Uses the videoCapture built in the latest bindCamera. A second start while one recording
        // is running is handled by CameraX, not by this method.
        videoCapture.startRecording(
            outputOptions,
            executor,
            object : VideoCapture.OnVideoSavedCallback {
                    override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                        Log.i(TAG, "视频保存成功:${outputFileResults.savedUri}")
                        // shutdown does not wait for running tasks, so calling it from the
                        // executor's own thread is allowed, and the thread ends after this
                        // callback returns.
                        executor.shutdown()
                    }

                    override fun onError(
                        videoCaptureError: Int,
                        message: String,
                        cause: Throwable?
                    ) {
                        Log.e(TAG, "当出现异常 cause:$cause")
                        executor.shutdown()
                        // When no cause is given, the message is wrapped in a new Throwable so
                        // failed always receives one.
                        failed?.invoke(cause ?: Throwable(message))
                    }
            })
    }

    /**
     * Stopping makes CameraX invoke onVideoSaved or onError on the callback registered in
     * takeVideo.
     */
    fun stopRecord() {
        if (!isNeedVideo) {
            Log.e(TAG, "初始化不支持录像")
            return
        }
        if (checkAudioPermission()) return
        videoCapture.stopRecording()
    }

    /**
     * Returns true when RECORD_AUDIO is not granted, the opposite of a has-permission check, so
     * callers return on true.
     */
    private fun checkAudioPermission():Boolean{
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e(TAG, "没有 audio 权限")
            return true
        }
        return false
    }

    /**
     * 拍照
     * @param parentPath 照片保存地址之前地址 ，真正的地址是 parentPath + name
     * @param name 照片名称，存储到相册时也使用该名称
     * @param isSaveToAlbum 是否要同时存储到相册
     * @param relativePath 如果 isSaveToAlbum 为 true，则可设置相册中的路径
     * @param isNeedWhite 拍照时是否需要闪白
     */
    fun takePhoto(
        parentPath: String = context.getExternalFilesDir(null)?.path + File.separator + "image",
        name: String = System.currentTimeMillis().toString() + ".jpeg",
        isSaveToAlbum: Boolean = true,
        relativePath: String = "Pic",
        isNeedWhite: Boolean=true,
        failed:((Throwable)->Unit)?=null,
        success:((String)->Unit)?=null
    ) {
        // Creates parentPath and any missing parents so ImageCapture can write imgFile inside it.
        File(parentPath).run {
            if (!exists()) {
                mkdirs()
            }
        }
        // parentPath "/a/image" with name "123.jpeg" gives "/a/image/123.jpeg".
        val fileName = "$parentPath${File.separator}$name"
        val imgFile = File(fileName)
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(imgFile).build()
        if(isNeedWhite){
            // After 100 ms the preview turns white for 50 ms. The timing runs on the view's queue
            // and does not track when the capture really happens.
            previewView.postDelayed({
                previewView.foreground = ColorDrawable(Color.WHITE)
                previewView.postDelayed({ previewView.foreground = null }, 50)
            }, 100)
        }

        //拍照
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    failed?.invoke(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    Log.d(TAG, "拍照成功，保存路径: $imgFile")
                    // success fires before the album copy is made and receives the file as
                    // ImageCapture wrote it, not the rotated copy.
                    success?.invoke(imgFile.absolutePath)
                    if (isSaveToAlbum) {
                        // Decodes the saved JPEG and rotates it by its EXIF angle, so the album
                        // copy appears upright in viewers that ignore EXIF. All of this runs on
                        // the main thread.
                        BitmapFactory.decodeFile(imgFile.absolutePath).run {
                            this.rotateBitmap(imgFile.absolutePath).saveToAlbum(
                                Utils.app,
                                name,
                                relativePath
                            )
                        }
                    }
                }
            })
    }


    /**
     * 将 Camera 绑定到生命周期
     */
    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // Runs only from the listener in startCamera, after the future has completed.
        cameraProvider = cameraProviderFuture.get()
        // The preview targets 16:9 at a fixed rotation of 0, regardless of how the device is held.
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(Surface.ROTATION_0)
            .build()


        preview.setSurfaceProvider(previewView.surfaceProvider)

        // A new ImageCapture is built on every bind and replaces the one that takePhoto uses.
        imageCapture =
            ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build()

        val imageAnalysis =
            ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

        // Built even when video is off, so the lateinit field is always set once bindCamera runs.
        // 25 fps at 3 * 1024 * 1024 = 3,145,728 bits per second.
        videoCapture =
            VideoCapture.Builder()
                .setVideoFrameRate(25)
                .setBitRate(3 * 1024 * 1024)
                .build()

        // Preview and imageCapture are always included. videoCapture joins only when isNeedVideo
        // is true, so recording needs video requested at init.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageCapture)

            .also {
                if (isNeedVideo) {
                    it.addUseCase(videoCapture)
                }
            }
            .build()

        try {
            // Clears use cases left from an earlier bind so the new group can bind without
            // clashing with them.
            cameraProvider?.unbindAll()
            // Binds the front camera. The bindings follow the activity's lifecycle.
            val camera: Camera? = cameraProvider?.bindToLifecycle(
                context, CameraSelector.DEFAULT_FRONT_CAMERA, useCaseGroup
            )
            val cameraControl = camera?.cameraControl
            val cameraInfo = camera?.cameraInfo
        } catch (exc: Exception) {
            // A bind failure is reported through action with false. Preview and capture then stay
            // unbound.
            Log.e(TAG, "bind preview error: $exc")
            action?.invoke(false, exc)
        }

    }

    companion object{
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "CameraUtil"
    }
}
