@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.unit.Constraints

/**
 * Packs a width range and a height range into one Long (o/ScrapDefaults.kt's unbounded range): Compose's
 * `Constraints` packing (step 2: ui-unit's, whose `Infinity` is `Int.MAX_VALUE`).
 */
object RangePacking {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
