/*
 * Stand-in for CameraX's lifecycle provider (not served on Maven Central; a camera is a device):
 * binds use cases to the stand-in camera, and unbinds them when asked or when the owner is destroyed.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /**
     * The selector is ignored here, and each use case goes live at once whatever the owner's
     * state. CameraX opens the selected camera only while the owner is started.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, group: UseCaseGroup): Camera {
        group.useCases.forEach { useCase ->
            useCase.bound = true
            bound.add(useCase)
            (useCase as? Preview)?.surfaceProvider?.onSurfaceRequested(true)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = unbindAll()
        })
        return Camera()
    }

    fun unbindAll() {
        bound.forEach { useCase ->
            useCase.bound = false
            (useCase as? Preview)?.surfaceProvider?.onSurfaceRequested(false)
        }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = object : ListenableFuture<ProcessCameraProvider> {
            override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
            override fun get() = instance
            override fun get(timeout: Long, unit: TimeUnit) = instance
        }
    }
}
