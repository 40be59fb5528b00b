/*
 * Writes a bitmap into the shared image collection through MediaStore. It describes a new row,
 * inserts it to get a content Uri, then streams the JPEG bytes into that Uri.
 */
package com.rainy.utils.album

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** Saves the picture as a JPEG in the album, under Pictures/relativePath; null when that fails. */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String?): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the folder is a relative path: relativePath "Shots" gives
            // "Pictures/Shots" and null gives "Pictures". Older versions set no path, so there
            // relativePath has no effect.
            put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + (relativePath?.let { "/$it" } ?: ""))
        }
    }
    val resolver = context.contentResolver
    // A failed insert returns null before any bytes are written.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return uri
}
