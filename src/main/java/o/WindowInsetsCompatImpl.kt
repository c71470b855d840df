/*
 * Declares two Modifier transforms: one takes a vertical alignment, the other a float and a flag.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface WindowInsetsCompatImpl {
    fun adjust(number: Modifier, requestGet: Alignment.Vertical): Modifier
    fun wrap(number: Modifier, float: Float, boolean: Boolean): Modifier
}
