package app

import o.App
import o.LanguageFlags

/**
 * The states that app/StateChecks.java tests a [StateHolder] against: the variants of the per-market
 * forms, the first and the second of the app's languages (as o.LanguageFlags orders them).
 */
sealed class StateSpec {
    sealed class Variant(val index: Int) : StateSpec() {
        class Primary : Variant(0)
        class Secondary : Variant(1)
    }
}

/** A state that a form is in: the variant index it holds (by default the app's language, as o.LanguageFlags reads it). */
class StateHolder(private val index: Int = if (LanguageFlags.isPrimary()) 0 else if (LanguageFlags.isSecondary()) 1 else -1) {
    fun matches(variant: StateSpec.Variant): Boolean = variant.index == index
}

/** A text that names a string resource resolves to that string (app.TranslationHelper); any other text stays as it is. */
object TextSource {
    @JvmStatic
    fun resolve(text: String): String = TranslationHelper.translate(App.getInstance().appContext(), text)
}
