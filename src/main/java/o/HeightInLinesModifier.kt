/*
 * Builds a composed modifier that limits a text field's height to a range of lines. Inside
 * composition, the line counts are validated, and the default range yields a plain Modifier.
 * Otherwise the style is resolved against the layout direction and the typeface is resolved. One
 * and two lines of sample text are measured, and those pixel heights become dp bounds for
 * heightIn. Each derived value is remembered in its own composer group and recomputed only when
 * one of its keys changes.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object HeightInLinesModifier {
    /**
     * When inspection is enabled, minLines, maxLines and textStyle are recorded as named inspector
     * properties. Otherwise no inspector info is attached.
     */
    fun heightInLines(modifier: Modifier, textStyle: DecodeState, minLines: Int, maxLines: Int): Modifier {
        return ComposedModifiers.composed(
            modifier, if (InspectorInfoSupport.isEnabled()) {
                { info: InspectorInfo ->
                    info.properties.items.add(NamedValue("minLines", minLines))
                    info.properties.items.add(NamedValue("maxLines", maxLines))
                    info.properties.items.add(NamedValue("textStyle", textStyle))
                }
            } else {
                InspectorInfoSupport.noInspectorInfo()
            }
        ) { _, composer, changed ->
            composer.startGroup(408240218)
            if (isTraceInProgress()) {
                traceEventStart(
                    408240218, changed, -1,
                    "androidx.compose.foundation.text.heightInLines.<anonymous> (" + "HeightInLinesModifier.kt:58" + ")"
                )
            }
            // Validation runs when the modifier is composed, not when heightInLines is called, so
            // bad line counts throw during composition.
            HeightInLinesModifier.validateMinMaxLines(minLines, maxLines)

            // One to Integer.MAX_VALUE lines means no bound at all. The trace and the outer group
            // are still closed here so that starts and ends stay matched.
            if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
                if (isTraceInProgress()) traceEventEnd()
                composer.endGroup()
                Modifier
            } else {
                val density: Density = composer.consume(CompositionLocals.localDensity())
                val fontResolver: FontFamily.Resolver = composer.consume(CompositionLocals.localFontResolver())
                val layoutDirection: LayoutDirection = composer.consume(CompositionLocals.localLayoutDirection())
                composer.startGroup(511388516)
                // Uses a non-short-circuit or, so changed() is called for both keys on every
                // composition. Skipping one would shift the composer's stored slots for later
                // reads.
                val styleKeysChanged = composer.changed(textStyle) or
                        composer.changed(layoutDirection)
                var resolvedValue = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, so the first composition
                // always computes the value.
                if (styleKeysChanged || resolvedValue === Composer.Empty) {
                    resolvedValue = TextStyleMerger.resolve(textStyle, layoutDirection)
                    composer.updateRememberedValue(resolvedValue)
                }
                composer.endGroup()
                val resolvedStyle = resolvedValue as DecodeState
                composer.startGroup(511388516)
                val fontKeysChanged = composer.changed(fontResolver) or
                        composer.changed(resolvedStyle)
                var typefaceValue = composer.rememberedValue()
                if (fontKeysChanged || typefaceValue === Composer.Empty) {
                    // Style attributes that are null fall back to the default weight, style and
                    // synthesis before the font is resolved.
                    typefaceValue = fontResolver.resolve(
                        resolvedStyle.spanStyle.fontFamily,
                        resolvedStyle.spanStyle.fontWeight
                            ?: FontWeight.defaultWeight(),
                        resolvedStyle.spanStyle.fontStyle?.value
                            ?: FontStyle.defaultStyle(),
                        resolvedStyle.spanStyle.fontSynthesis?.value
                            ?: FontSynthesis.defaultSynthesis()
                    )
                    composer.updateRememberedValue(typefaceValue)
                }
                composer.endGroup()
                val typeface = typefaceValue as TypefaceState

                // Height of a single line of sample text.
                val firstKeys = arrayOf<Any?>(density, fontResolver, textStyle, layoutDirection, typeface.value())
                composer.startGroup(-568225417)
                var firstKeysChanged = false
                for (key in firstKeys) {
                    firstKeysChanged = firstKeysChanged or composer.changed(key)
                }
                var firstHeightValue = composer.rememberedValue()
                if (firstKeysChanged || firstHeightValue === Composer.Empty) {
                    firstHeightValue = PackedSize.height(
                        DefaultTextSize.compute(
                            resolvedStyle, density, fontResolver,
                            DefaultTextSize.sampleText(), 1
                        )
                    )
                    composer.updateRememberedValue(firstHeightValue)
                }
                composer.endGroup()
                // The remembered height comes back as a Number and is narrowed to Int pixels.
                val firstLineHeight = (firstHeightValue as Number).toInt()

                // Height of two lines of sample text, used to find the height each further line adds.
                val secondKeys = arrayOf<Any?>(density, fontResolver, textStyle, layoutDirection, typeface.value())
                composer.startGroup(-568225417)
                var secondKeysChanged = false
                for (key in secondKeys) {
                    secondKeysChanged = secondKeysChanged or composer.changed(key)
                }
                var twoLinesValue = composer.rememberedValue()
                if (secondKeysChanged || twoLinesValue === Composer.Empty) {
                    twoLinesValue = PackedSize.height(
                        DefaultTextSize.compute(
                            resolvedStyle, density, fontResolver,
                            DefaultTextSize.sampleText() + "\n" + DefaultTextSize.sampleText(), 2
                        )
                    )
                    composer.updateRememberedValue(twoLinesValue)
                }
                composer.endGroup()
                // The extra height each further line adds, for example 44 px for two lines minus
                // 20 px for one gives 24 px.
                val lineHeight = (twoLinesValue as Number).toInt() - firstLineHeight
                // A null bound leaves that side open. With 20 and 24 px, minLines 3 gives 2 * 24 +
                // 20 = 68 px, and maxLines 5 gives 20 + 24 * 4 = 116 px.
                val minHeight = if (minLines == 1) null else (minLines - 1) * lineHeight + firstLineHeight
                val maxHeight = if (maxLines == Integer.MAX_VALUE) null else firstLineHeight + lineHeight * (maxLines - 1)

                // Pixel bounds are converted to dp with the current density. A missing bound
                // becomes Dp.unspecified, which leaves that side unconstrained.
                val result = SizeModifiers.heightIn(
                    Modifier,
                    if (minHeight != null) density.toDp(minHeight.toInt()) else Dp.unspecified(),
                    if (maxHeight != null) density.toDp(maxHeight.toInt()) else Dp.unspecified()
                )

                if (isTraceInProgress()) traceEventEnd()
                composer.endGroup()
                result
            }
        }
    }

    /**
     * Both counts must be positive, and minLines may not exceed maxLines. For example, 0 and 3
     * fails the first check, while 4 and 2 fails the second.
     */
    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        val minLinesPositive: Boolean = minLines > 0
        if (!(minLinesPositive && maxLines > 0)) {
            throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (!(minLines <= maxLines)) {
            throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }
}
