package app

import android.content.res.Resources

/**
 * The language the device itself is set to (not the app's own, which may differ).
 */
object DeviceLocale {

    @JvmStatic
    fun isPortuguese(): Boolean =
        Resources.getSystem().configuration.locales.get(0).language == Language.Portuguese.languageCode
}
