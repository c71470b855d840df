/*
 * Builds a StaticLayout from a StaticLayoutParams bundle by passing each setting to
 * StaticLayout.Builder. Settings that newer platform versions added are applied only on those SDK
 * levels, through small per-version helper objects. The factory also decides which
 * include-font-padding value applies to a layout.
 */
package app

import android.os.Build
import android.text.StaticLayout

internal class BuilderStaticLayoutFactory : StaticLayoutFactory {
    /**
     * If ApiLevelCheck.isSupported() holds, the value is read back from the built layout.
     * Otherwise it is false below API 28, and from API 28 on the requested flag is returned
     * unchanged.
     */
    override fun resolveIncludeFontPadding(layout: StaticLayout, includeFontPadding: Boolean): Boolean = when {
        ApiLevelCheck.isSupported() -> StaticLayoutApi33.includeFontPadding(layout)
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> false
        else -> includeFontPadding
    }

    override fun create(params: StaticLayoutParams): StaticLayout {
        // obtain takes the text range from start to end and the wrap width. The apply block then
        // configures that same builder before build().
        return StaticLayout.Builder
            .obtain(
                params.text,
                params.start,
                params.end,
                params.paint,
                params.width
            )
            .apply {
                setTextDirection(params.textDirection)
                setAlignment(params.alignment)
                setMaxLines(params.maxLines)
                setEllipsize(params.ellipsize)
                setEllipsizedWidth(params.ellipsizedWidth)
                setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
                setIncludePad(params.includePadding)
                setBreakStrategy(params.breakStrategy)
                setHyphenationFrequency(params.hyphenationFrequency)
                setIndents(params.leftIndents, params.rightIndents)
                // Justification needs API 26, fallback line spacing needs API 28, and line-break
                // style needs API 33. On older devices each of these is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StaticLayoutApi26.setJustificationMode(this, params.justificationMode)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    StaticLayoutApi28.setUseLineSpacingFromFallbacks(this, params.useFallbackLineSpacing)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    StaticLayoutApi33.setLineBreak(
                        this,
                        params.lineBreakStyle,
                        params.lineBreakWordStyle
                    )
                }
            }.build()
    }
}
