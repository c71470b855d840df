@file:JvmName("ButtonCalls")
package o

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's `ButtonDefaults.outlinedButtonColors(containerColor, contentColor)` (its disabled colours the
 * library's) for the compiled Java bodies (o/SelectableButton.java), which can't write its hyphenated JVM name: the
 * colours as packed longs.
 */
@Composable
@JvmName("outlinedColors")
fun outlinedColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(containerColor = containerColor, contentColor = contentColor)
