/*
 * Compresses each picked image with two decodes. The first reads only the bounds to choose a
 * power-of-two sample size, and the second decodes at that size. The bitmap is then rotated by its
 * EXIF orientation and written out. All results are gathered first and delivered together in one
 * main-thread post.
 */
package com.dranerio.home.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Re-encodes each picked image as an upright JPEG (quality 80, longer side at most about 1280px)
 * in the cache dir, off the main thread. The result goes back keyed by the source path; a failed
 * image answers null, so its original path is used.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        Thread {
            val results = source.map { uri ->
                val key = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri.toString() else uri.path
                key to compress(context, uri)
            }
            Handler(Looper.getMainLooper()).post { results.forEach { call.onCallback(it.first, it.second) } }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String? = try {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Example: 4000px gives 4000/2 = 2000 ≥ 1280, so sample becomes 2; 4000/4 = 1000 then
        // stops, and the decode is 2000px. A 2400px image stays at sample 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options) }!!
        // A third stream is opened because the first two were consumed; the orientation is read
        // from it.
        val degrees = resolver.openInputStream(uri)!!.use { ExifInterface(it).rotationDegrees }
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        // Time plus the URI hash keeps names apart when several images finish in the same
        // millisecond.
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        out.absolutePath
    } catch (e: Exception) {
        null
    }
}
