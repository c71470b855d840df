package o

import android.content.Context

/**
 * The key under which a bundle offer's texts are kept per language (o/IPCResultDesc.java reads the offer's
 * description by it): the app's language code (o.LanguageManager).
 */
object KeyResolver {
    @JvmStatic
    fun getKey(context: Context): String = LanguageManager.getLocale(context)
}
