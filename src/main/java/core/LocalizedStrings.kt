package core

import android.content.Context

/**
 * The app's texts in the user's language.
 */
object LocalizedStrings {
    @JvmStatic
    fun get(context: Context, resId: Int): String = context.getString(resId)
}
