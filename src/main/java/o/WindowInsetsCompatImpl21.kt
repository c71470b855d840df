/*
 * Declares three Modifier transforms: one takes a horizontal alignment, and unwrap has two
 * overloads.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface WindowInsetsCompatImpl21 {
    fun wrap(number: Modifier, requestList: Alignment.Horizontal): Modifier
    fun unwrap(number: Modifier, float: Float, boolean: Boolean): Modifier
    fun unwrap(number: Modifier): Modifier
}
