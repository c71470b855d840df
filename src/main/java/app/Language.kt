package app

/**
 * The languages the app can be shown in, by their language codes (the codes of the translation
 * entries: "en", "sw", "pt", "st", "fr").
 */
enum class Language(val languageCode: String) {
    English("en"),
    Swahili("sw"),
    Portuguese("pt"),
    Sesotho("st"),
    FrenchDrc("fr");

    /** The language's own name for itself, as the platform's locale data gives it (the language list, o/V8Plugins.kt). */
    val languageName: String
        get() = java.util.Locale(languageCode).let { it.getDisplayLanguage(it) }

    companion object {
        /** The language of [code]; a code the app doesn't know gives [English]. */
        @JvmStatic
        fun fromCode(code: String?): Language = values().firstOrNull { it.languageCode == code } ?: English
    }
}
