/*
 * Isolates the API 28 builder call that toggles line spacing from fallback fonts.
 */
package app

import android.text.StaticLayout

internal object StaticLayoutApi28 {
    @JvmStatic
    fun setUseLineSpacingFromFallbacks(builder: StaticLayout.Builder, useLineSpacingFromFallbacks: Boolean) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks)
    }
}
