/*
 * Holds a fixed typography scale of fifteen text styles (display, headline, title, body and label,
 * each in large, medium and small) as read-only values that callers read by property. Each style
 * has five values: a typeface family, a line height, a size, a letter-spacing tracking and a
 * weight. The families and weights come from Typefaces, and every numeric value is a Long packed
 * by PackedUnitValue.of. All values are assigned once, in the single init block, when the object
 * is first accessed. After that, nothing in the object changes, so callers share the same values
 * without ordering concerns.
 */
package o

object ComponentActivityConstants {
    /**
     * The Long fields are packed unit values, not plain numbers; read them back through
     * PackedUnitValue rather than treating them as raw sizes.
     */
    @JvmStatic val bodyLargeFamily: TypefaceFamily
    @JvmStatic val bodyLargeLineHeight: Long
    @JvmStatic val bodyLargeSize: Long
    @JvmStatic val bodyLargeTracking: Long
    @JvmStatic val bodyLargeWeight: TypefaceWeight
    @JvmStatic val bodyMediumFamily: TypefaceFamily
    @JvmStatic val bodyMediumLineHeight: Long
    @JvmStatic val bodyMediumSize: Long
    @JvmStatic val bodyMediumTracking: Long
    @JvmStatic val bodyMediumWeight: TypefaceWeight
    @JvmStatic val bodySmallFamily: TypefaceFamily
    @JvmStatic val bodySmallLineHeight: Long
    @JvmStatic val bodySmallSize: Long
    @JvmStatic val bodySmallTracking: Long
    @JvmStatic val bodySmallWeight: TypefaceWeight
    /**
     * The display styles pair the largest sizes with Typefaces.displayFamily.
     */
    @JvmStatic val displayLargeFamily: TypefaceFamily
    @JvmStatic val displayLargeLineHeight: Long
    @JvmStatic val displayLargeSize: Long
    @JvmStatic val displayLargeTracking: Long
    @JvmStatic val displayLargeWeight: TypefaceWeight
    @JvmStatic val displayMediumFamily: TypefaceFamily
    @JvmStatic val displayMediumLineHeight: Long
    @JvmStatic val displayMediumSize: Long
    @JvmStatic val displayMediumTracking: Long
    @JvmStatic val displayMediumWeight: TypefaceWeight
    @JvmStatic val displaySmallFamily: TypefaceFamily
    @JvmStatic val displaySmallLineHeight: Long
    @JvmStatic val displaySmallSize: Long
    @JvmStatic val displaySmallTracking: Long
    @JvmStatic val displaySmallWeight: TypefaceWeight
    @JvmStatic val headlineLargeFamily: TypefaceFamily
    @JvmStatic val headlineLargeLineHeight: Long
    @JvmStatic val headlineLargeSize: Long
    @JvmStatic val headlineLargeTracking: Long
    @JvmStatic val headlineLargeWeight: TypefaceWeight
    @JvmStatic val headlineMediumFamily: TypefaceFamily
    @JvmStatic val headlineMediumLineHeight: Long
    @JvmStatic val headlineMediumSize: Long
    @JvmStatic val headlineMediumTracking: Long
    @JvmStatic val headlineMediumWeight: TypefaceWeight
    @JvmStatic val headlineSmallFamily: TypefaceFamily
    @JvmStatic val headlineSmallLineHeight: Long
    @JvmStatic val headlineSmallSize: Long
    @JvmStatic val headlineSmallTracking: Long
    @JvmStatic val headlineSmallWeight: TypefaceWeight
    /**
     * The label styles, unlike body, use Typefaces.mediumWeight.
     */
    @JvmStatic val labelLargeFamily: TypefaceFamily
    @JvmStatic val labelLargeLineHeight: Long
    @JvmStatic val labelLargeSize: Long
    @JvmStatic val labelLargeTracking: Long
    @JvmStatic val labelLargeWeight: TypefaceWeight
    @JvmStatic val labelMediumFamily: TypefaceFamily
    @JvmStatic val labelMediumLineHeight: Long
    @JvmStatic val labelMediumSize: Long
    @JvmStatic val labelMediumTracking: Long
    @JvmStatic val labelMediumWeight: TypefaceWeight
    @JvmStatic val labelSmallFamily: TypefaceFamily
    @JvmStatic val labelSmallLineHeight: Long
    @JvmStatic val labelSmallSize: Long
    @JvmStatic val labelSmallTracking: Long
    @JvmStatic val labelSmallWeight: TypefaceWeight
    @JvmStatic val titleLargeFamily: TypefaceFamily
    @JvmStatic val titleLargeLineHeight: Long
    @JvmStatic val titleLargeSize: Long
    @JvmStatic val titleLargeTracking: Long
    @JvmStatic val titleLargeWeight: TypefaceWeight
    @JvmStatic val titleMediumFamily: TypefaceFamily
    @JvmStatic val titleMediumLineHeight: Long
    @JvmStatic val titleMediumSize: Long
    @JvmStatic val titleMediumTracking: Long
    @JvmStatic val titleMediumWeight: TypefaceWeight
    @JvmStatic val titleSmallFamily: TypefaceFamily
    @JvmStatic val titleSmallLineHeight: Long
    @JvmStatic val titleSmallSize: Long
    @JvmStatic val titleSmallTracking: Long
    @JvmStatic val titleSmallWeight: TypefaceWeight

    init {
        // Each size packs the float's bits in the low word and the unit flag in the high word.
        bodyLargeFamily = Typefaces.textFamily()
        // The mask keeps only the low 32 bits of the float, and the OR then sets bit 32 as the
        // unit flag.
        bodyLargeLineHeight = PackedUnitValue.of(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Worked example: 16.0f.toBits() is 0x41800000; masking leaves 0x41800000L, and the OR
        // gives 0x141800000L.
        bodyLargeSize = PackedUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodyLargeTracking = PackedUnitValue.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodyLargeWeight = Typefaces.regularWeight()
        bodyMediumFamily = Typefaces.textFamily()
        bodyMediumLineHeight = PackedUnitValue.of(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodyMediumSize = PackedUnitValue.of(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodyMediumTracking = PackedUnitValue.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodyMediumWeight = Typefaces.regularWeight()
        bodySmallFamily = Typefaces.textFamily()
        bodySmallLineHeight = PackedUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodySmallSize = PackedUnitValue.of(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodySmallTracking = PackedUnitValue.of(0.4f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        bodySmallWeight = Typefaces.regularWeight()
        // Display, headline and titleLarge take Typefaces.displayFamily, while body, label,
        // titleMedium and titleSmall take Typefaces.textFamily.
        displayLargeFamily = Typefaces.displayFamily()
        displayLargeLineHeight = PackedUnitValue.of(64.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displayLargeSize = PackedUnitValue.of(57.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Negated value that keeps the unit of the original.
        val trackingMagnitude = PackedUnitValue.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Fails with IllegalArgumentException and this message if the unit bits are zero, because
        // a value with no unit cannot be negated into a meaningful unit value.
        require(PackedUnitValue.unitBits(trackingMagnitude) != 0L) { "Cannot perform operation for Unspecified type." }
        // The unit bits are reused as they stand, so the result keeps the same unit flag as the
        // source.
        val trackingUnit = PackedUnitValue.unitBits(trackingMagnitude)
        // The mask matters here: -0.2f has bits 0xBE4CCCCD, and toLong() sign-extends them to
        // 0xFFFFFFFFBE4CCCCD. Without the mask, those high ones would overwrite the unit word.
        // Masked, the value becomes 0xBE4CCCCDL, and the OR with the unit bits restores the flag.
        displayLargeTracking = PackedUnitValue.of(
            (-PackedUnitValue.value(trackingMagnitude)).toBits().toLong() and 0xffffffffL or trackingUnit
        )
        displayLargeWeight = Typefaces.regularWeight()
        displayMediumFamily = Typefaces.displayFamily()
        displayMediumLineHeight = PackedUnitValue.of(52.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displayMediumSize = PackedUnitValue.of(45.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Zero tracking still carries the unit flag: 0.0f has all-zero bits, so the packed Long is
        // exactly 0x100000000L. That differs from a bare 0L, whose unit bits are zero.
        displayMediumTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displayMediumWeight = Typefaces.regularWeight()
        displaySmallFamily = Typefaces.displayFamily()
        displaySmallLineHeight = PackedUnitValue.of(44.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displaySmallSize = PackedUnitValue.of(36.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displaySmallTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        displaySmallWeight = Typefaces.regularWeight()
        // Headline styles share the display family and regular weight, and differ only in their
        // numeric values.
        headlineLargeFamily = Typefaces.displayFamily()
        headlineLargeLineHeight = PackedUnitValue.of(40.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineLargeSize = PackedUnitValue.of(32.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineLargeTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineLargeWeight = Typefaces.regularWeight()
        headlineMediumFamily = Typefaces.displayFamily()
        headlineMediumLineHeight = PackedUnitValue.of(36.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineMediumSize = PackedUnitValue.of(28.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineMediumTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineMediumWeight = Typefaces.regularWeight()
        headlineSmallFamily = Typefaces.displayFamily()
        headlineSmallLineHeight = PackedUnitValue.of(32.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineSmallSize = PackedUnitValue.of(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineSmallTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        headlineSmallWeight = Typefaces.regularWeight()
        labelLargeFamily = Typefaces.textFamily()
        labelLargeLineHeight = PackedUnitValue.of(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelLargeSize = PackedUnitValue.of(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelLargeTracking = PackedUnitValue.of(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // Every label style uses mediumWeight, as do titleMedium and titleSmall; all other styles
        // use regularWeight.
        labelLargeWeight = Typefaces.mediumWeight()
        labelMediumFamily = Typefaces.textFamily()
        labelMediumLineHeight = PackedUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelMediumSize = PackedUnitValue.of(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelMediumTracking = PackedUnitValue.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelMediumWeight = Typefaces.mediumWeight()
        labelSmallFamily = Typefaces.textFamily()
        labelSmallLineHeight = PackedUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // labelSmall keeps the same 16 line height as labelMedium even though its size drops from
        // 12 to 11.
        labelSmallSize = PackedUnitValue.of(11.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelSmallTracking = PackedUnitValue.of(0.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        labelSmallWeight = Typefaces.mediumWeight()
        // titleLarge is the only title style that uses displayFamily and regularWeight, and the
        // only one with zero tracking.
        titleLargeFamily = Typefaces.displayFamily()
        titleLargeLineHeight = PackedUnitValue.of(28.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleLargeSize = PackedUnitValue.of(22.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleLargeTracking = PackedUnitValue.of(0.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleLargeWeight = Typefaces.regularWeight()
        // titleMedium repeats bodyLarge's line height and size, 24 and 16, but differs in tracking
        // (0.2 against 0.5) and weight (medium against regular).
        titleMediumFamily = Typefaces.textFamily()
        titleMediumLineHeight = PackedUnitValue.of(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleMediumSize = PackedUnitValue.of(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleMediumTracking = PackedUnitValue.of(0.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleMediumWeight = Typefaces.mediumWeight()
        titleSmallFamily = Typefaces.textFamily()
        titleSmallLineHeight = PackedUnitValue.of(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // titleSmall matches labelLarge in all five values: textFamily, line height 20, size 14,
        // tracking 0.1 and mediumWeight.
        titleSmallSize = PackedUnitValue.of(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleSmallTracking = PackedUnitValue.of(0.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        titleSmallWeight = Typefaces.mediumWeight()
    }
}
