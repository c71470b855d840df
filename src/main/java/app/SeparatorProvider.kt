package app

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The number symbols (decimal and grouping separators) of the language a context shows its text in.
 */
object SeparatorProvider {
    fun symbolsFor(context: Context): DecimalFormatSymbols {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        return DecimalFormatSymbols.getInstance(locale)
    }
}
