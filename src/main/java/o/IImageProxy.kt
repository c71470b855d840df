package o

import android.content.Context
import core.Analytics
import java.io.File

/**
 * Where the start's timed steps go (o/ProviderInstallCallback.kt: `IImageProxy.ImageListener.read(event)`): the app's
 * analytics, and the timings file once it is made (o/StorageHelper.java keeps that file across a clearing of the app's
 * data).
 */
object IImageProxy {
    private const val FILE_NAME = "start_timings"

    @Volatile
    private var file: File? = null

    /** Whether the timings file has been made and is on disk. */
    @JvmStatic
    fun hasFile(): Boolean = file?.exists() == true

    /** The timings file; made by [createFile]. */
    @JvmStatic
    fun getFile(): File = file ?: throw IllegalStateException("the timings file has not been made")

    /** Makes the timings file in the app's files directory (an existing one is kept). */
    @JvmStatic
    fun createFile(context: Context): File {
        val made = File(context.filesDir, FILE_NAME)
        made.parentFile?.mkdirs()
        made.createNewFile()
        file = made
        return made
    }

    /** Records a [TimedEvent] with the app's analytics: its name, its detail when it has one, and its time. */
    object ImageListener {
        @JvmStatic
        fun read(event: TimedEvent) {
            val detail = event.detail?.let { "$it " } ?: ""
            Analytics.getInstance().track(event.name, detail + event.elapsedMillis + " ms")
            if (hasFile()) {
                getFile().appendText(event.name + " " + detail + event.elapsedMillis + " ms\n")
            }
        }
    }
}
