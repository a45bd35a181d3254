package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares a picture for upload: decoded at a power-of-two reduction that keeps its longer side at
 * least 1280 px (smaller pictures keep their size) and saved as a JPEG (quality 80) in the cache dir.
 * The callers send the result through CosUploader themselves.
 */
object ObsUploader {
    private const val MAX_SIDE = 1280

    /** The compressed copy of [file], or null when it cannot be read as a picture. */
    suspend fun compress(context: Context, file: File): File? = withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return@withContext null
        val dir = File(context.cacheDir, "upload").apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        out
    }

    /** The file to upload: the compressed copy, or [file] itself when it cannot be compressed. */
    suspend fun upload(context: Context, file: File): File = compress(context, file) ?: file
}
