package o

import android.content.Context
import java.io.File

/**
 * The app's capture folder (o/StreamResultCallback.kt calls it `StorageHelper`, the name o/StorageHelper.java's
 * storage utilities hold): a folder under the cache, one per key ("" is the folder itself).
 */
object CaptureStorage {
    private const val FOLDER = "captures"

    /** The key's folder, made when it is missing. */
    @JvmStatic
    fun prepare(context: Context, key: String): File {
        val folder = if (key.isEmpty()) File(context.cacheDir, FOLDER) else File(File(context.cacheDir, FOLDER), key)
        folder.mkdirs()
        return folder
    }
}
