package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Reads the picture at [uri], scales it down to fit [maxSide] pixels and writes it as a JPEG of at
 * most [maxKilobytes] KB (lowering the quality step by step) into the app's files. Returns the
 * written file's path and its size in bytes (SyncPictureCoroutineWorker's new local picture).
 */
fun encodeImage(uri: Uri, context: Context, maxSide: Float, maxKilobytes: Float): Pair<String, Int> {
    val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        ?: throw IOException("no picture at $uri")
    val scale = minOf(1f, maxSide / maxOf(source.width, source.height))
    val bitmap = Bitmap.createScaledBitmap(
        source, maxOf(1, (source.width * scale).roundToInt()), maxOf(1, (source.height * scale).roundToInt()), true
    )
    var quality = 90
    var bytes: ByteArray
    do {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
        quality -= 10
    } while (bytes.size > maxKilobytes * 1024 && quality > 10)
    val file = File(context.filesDir, "picture.jpg")
    file.writeBytes(bytes)
    return file.path to bytes.size
}
