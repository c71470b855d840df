package app

import android.content.Context
import com.ixvoza.mpesa.R

/** The titles of the bundle kinds, by a bundle's code (app/StepObserver.kt: the no-bundles message's title). */
object BundleTitles {
    fun interface Provider<T> {
        fun get(): T
    }

    /** No file names a bundle kind's own title: every code maps to the bundles menu's title. */
    @JvmField
    val provider: Provider<Map<String, Int>> = Provider { emptyMap() }

    fun titleFor(titles: Map<String, Int>, context: Context, code: String?): String =
        context.getString(titles[code] ?: R.string.send_money_bundles_menu_title)
}
