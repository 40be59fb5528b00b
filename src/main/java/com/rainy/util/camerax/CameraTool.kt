/*
 * Reads the EXIF orientation of an image file and turns a decoded bitmap upright by that angle.
 * readPictureDegree supplies the angle that rotateBitmap puts into its rotation matrix.
 */
package com.rainy.util.camerax

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log

import java.io.IOException

class CameraTool {
    companion object {
        //获取图片的旋转角度
        private fun readPictureDegree(path: String): Float {
            // Stays 0 when the tag is missing or normal, is a flip or transpose value, or the file
            // cannot be read, so the bitmap then comes back without rotation.
            var degree = 0.0f
            try {
                val exifInterface = ExifInterface(path)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90.0f
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180.0f
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270.0f
                }
            } catch (e: IOException) {
                Log.e("exception msg", Log.getStackTraceString(e))
            }
            return degree
        }

        //旋转图片
        fun rotateBitmap(img: Bitmap, path: String): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(readPictureDegree(path))
            // With a degree of 90, a 400x300 bitmap comes back as 300x400. The true flag filters
            // the rotated pixels.
            return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        }
    }
}
