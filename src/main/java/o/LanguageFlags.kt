package o

import app.Language

/**
 * Which of the four languages that the per-market labels are written in the app shows (the language the user
 * picked, else the device's: [LanguageManager.getLocale]). The four are taken as app.Language's first four in
 * its order (English, Swahili, Portuguese, Sesotho: the tree does not name them); another language has no
 * per-market label. The market forms ask it under five names: [LanguageMode], [BuildVariant], [VariantSelector],
 * [VariantFlags] hand on to this one.
 */
object LanguageFlags {
    private fun isLanguage(index: Int): Boolean =
        Language.fromCode(LanguageManager.getLocale(App.getInstance())).ordinal == index

    @JvmStatic
    fun isPrimary(): Boolean = isLanguage(0)

    @JvmStatic
    fun isSecondary(): Boolean = isLanguage(1)

    @JvmStatic
    fun isTertiary(): Boolean = isLanguage(2)

    @JvmStatic
    fun isQuaternary(): Boolean = isLanguage(3)
}

/** [LanguageFlags] under the names that o/RemoteCallResult.java asks. */
object LanguageMode {
    @JvmStatic
    fun isFirstLanguage(): Boolean = LanguageFlags.isPrimary()

    @JvmStatic
    fun isSecondLanguage(): Boolean = LanguageFlags.isSecondary()

    @JvmStatic
    fun isThirdLanguage(): Boolean = LanguageFlags.isTertiary()

    @JvmStatic
    fun isFourthLanguage(): Boolean = LanguageFlags.isQuaternary()
}

/** [LanguageFlags] under the name that o/ErrId$ErrCodeWhiteScreen.java asks. */
object BuildVariant {
    @JvmStatic
    fun isPrimary(): Boolean = LanguageFlags.isPrimary()

    @JvmStatic
    fun isSecondary(): Boolean = LanguageFlags.isSecondary()

    @JvmStatic
    fun isTertiary(): Boolean = LanguageFlags.isTertiary()

    @JvmStatic
    fun isQuaternary(): Boolean = LanguageFlags.isQuaternary()
}

/** [LanguageFlags] under the name that o/ErrId$ErrCodePageAbnormal.java asks. */
object VariantSelector {
    @JvmStatic
    fun isPrimary(): Boolean = LanguageFlags.isPrimary()

    @JvmStatic
    fun isSecondary(): Boolean = LanguageFlags.isSecondary()

    @JvmStatic
    fun isTertiary(): Boolean = LanguageFlags.isTertiary()

    @JvmStatic
    fun isQuaternary(): Boolean = LanguageFlags.isQuaternary()
}

/** [LanguageFlags] under the name that o/IRemoteCaller$Stub$Proxy.java asks. */
object VariantFlags {
    @JvmStatic
    fun isPrimary(): Boolean = LanguageFlags.isPrimary()

    @JvmStatic
    fun isSecondary(): Boolean = LanguageFlags.isSecondary()

    @JvmStatic
    fun isTertiary(): Boolean = LanguageFlags.isTertiary()

    @JvmStatic
    fun isQuaternary(): Boolean = LanguageFlags.isQuaternary()
}
