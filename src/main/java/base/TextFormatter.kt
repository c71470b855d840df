package base

import android.content.Context

/**
 * Formats the texts appended to a page title.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.trim()

    /** A string resource filled with [args] (o/IPCResultDesc.java's offer row texts). */
    @JvmStatic
    fun format(context: Context, resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
