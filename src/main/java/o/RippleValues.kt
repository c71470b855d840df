/*
 * Holds shared ripple alpha sets and a static local value that defaults to DefaultRippleStyle.
 * Each alpha in the high set is double the matching alpha in the low set.
 */
package o

internal object RippleValues {
    fun low() = low
    fun high() = high
    fun curveFactory() = curve

    private val low = AlphaLevels(0.08f, 0.12f, 0.04f, 0.12f)
    private val curve: LocalValue<RippleStyle> = StaticLocalValue<RippleStyle> { DefaultRippleStyle }
    private val high = AlphaLevels(0.16f, 0.24f, 0.08f, 0.24f)

    private val seek = AlphaLevels(0.08f, 0.12f, 0.04f, 0.1f)
}
