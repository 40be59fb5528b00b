/*
 * Lets a Bitmap rotate itself upright by the EXIF angle of path.
 */
package com.rainy.util.camerax

import android.graphics.Bitmap

//根据路径旋转图片
fun Bitmap.rotateBitmap(path:String):Bitmap{
    return CameraTool.rotateBitmap(this,path)
}
