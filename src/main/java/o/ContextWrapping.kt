package o

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a screen's base context in the language the user picked ([LanguageManager]).
 */
object ContextWrapping {
    @JvmStatic
    fun wrap(base: Context): Context {
        val language = LanguageManager.language(base) ?: return base
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale(language))
        return base.createConfigurationContext(configuration)
    }
}
