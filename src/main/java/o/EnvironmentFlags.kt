package o

import com.ixvoza.mpesa.R

/**
 * The market flags that o/PatternFactory.kt (which number pattern: the first market's, the second's, else the default)
 * and o/PatternUtils.kt (the compact 8-digit numbers, else 9) ask. Each reads a bool setting of its own in
 * res/values/bools_market.xml; the tree names no market, so all are off (as o.getInt's flags).
 */
object EnvironmentFlags {
    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

    @JvmStatic
    fun isPrimary(): Boolean = flag(R.bool.market_pattern_primary)

    @JvmStatic
    fun isSecondary(): Boolean = flag(R.bool.market_pattern_secondary)

    @JvmStatic
    fun isCompact(): Boolean = flag(R.bool.market_compact_numbers)
}
