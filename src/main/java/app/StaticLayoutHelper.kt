/*
 * Exposes two StaticLayout APIs as static methods: one reads the fallback line spacing flag from a
 * built layout, and one applies a line break config to a builder.
 */
package app

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout

internal object StaticLayoutHelper {
    @JvmStatic
    fun isFallbackLineSpacingEnabled(layout: StaticLayout): Boolean = layout.isFallbackLineSpacingEnabled

    @JvmStatic
    fun setLineBreakConfig(breakConfigBuilder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        // A new LineBreakConfig is built on each call from both integers, which are passed through
        // without checks.
        breakConfigBuilder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }
}
