@file:JvmName("ButtonCalls")
package o

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

/** A form's primary action (o/handleMsgFromJs.java): material3's Button with [text] as its label. */
@Composable
@JvmName("primaryButton")
fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}
