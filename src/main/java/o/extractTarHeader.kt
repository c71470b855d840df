package o

import android.util.Log

/**
 * The debug log that o/TarEntry.kt (the device checks) and o/parseOctal.kt write to: each call is a line in
 * Android's log under the caller's tag; a format is filled with its arguments.
 */
object extractTarHeader {
    fun logFormat(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, if (args.isEmpty()) format else String.format(format, *args))
    }

    fun logError(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    fun logMessage(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun read(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun log(tag: String, message: String, e: Throwable?, args: Array<Any?>) {
        Log.e(tag, if (args.isEmpty()) message else String.format(message, *args), e)
    }
}
