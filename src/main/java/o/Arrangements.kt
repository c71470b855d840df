package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** foundation-layout's `Arrangement.spacedBy` for the Java callers (its Dp parameter hides its JVM name); dp as a float. */
object Arrangements {
    /** `Arrangement.spacedBy(space, alignment)`: children [space] apart, the group placed by [alignment]. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(space), alignment)

    /** `Arrangement.spacedBy(space)`: children [space] apart, either way (app/LabeledInputField.java's label and field). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** A Column's default arrangement, `Arrangement.Top` (o/EncodedTextDecoder.kt's Layout body). */
    @JvmStatic
    fun defaultSpacing(): Arrangement.Vertical = Arrangement.Top
}
