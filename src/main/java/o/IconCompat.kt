/*
 * Builds a modifier from an alignment line and two spacing values, turning either value into
 * Dp.Unspecified when its mask bit is set, and appends it to the incoming modifier. When
 * getLocalMatrix.IconCompatParcelizer() is true, it pairs the modifier with a lambda that records
 * the line and both resolved values by name; otherwise it uses getLocalMatrix.write().
 */
package o

import androidx.compose.ui.layout.AlignmentLine

import androidx.compose.ui.unit.Dp


import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
object IconCompat {
    // Bit 2 of mask leaves before unspecified, bit 4 does the same for after.
    @JvmStatic
    fun write(
        modifier: Modifier,
        line: AlignmentLine,
        before: Float,
        after: Float,
        mask: Int
    ): Modifier {
        // Example: mask 6 sets both bits, so both values become Dp.Unspecified's value (NaN); mask
        // 0 keeps before and after as passed.
        val resolvedBefore = if ((mask and 2) != 0) {
            Dp.Unspecified.value
        } else {
            before
        }
        val resolvedAfter = if ((mask and 4) != 0) {
            Dp.Unspecified.value
        } else {
            after
        }
        val inspectorInfo: Function1<Any?, Any?> = if (getLocalMatrix.IconCompatParcelizer()) {
            object : Lambda<Any?>(1), Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? {
                    invoke(p1 as getGroupName)
                    return Unit
                }

                fun invoke(info: getGroupName) {
                    // Records the resolved values rather than the raw arguments, so a masked value
                    // shows as unspecified.
                    info.IconCompatParcelizer.write.add(`VersionedParcel$ParcelException`("alignmentLine", line))
                    info.IconCompatParcelizer.write.add(`VersionedParcel$ParcelException`("before", Dp(resolvedBefore)))
                    info.IconCompatParcelizer.write.add(`VersionedParcel$ParcelException`("after", Dp(resolvedAfter)))
                }
            }
        } else {
            getLocalMatrix.write()
        }
        val modifierIfWithAutomaticLines = `lambda$callbackSuccessAsync$0$androidx_core_content_res_ResourcesCompat$FontCallback`(
            line, resolvedBefore, resolvedAfter, inspectorInfo, null
        )
        // then() places the new modifier after everything the incoming modifier already holds.
        return modifier.then(modifierIfWithAutomaticLines)
    }
}
