package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A labelled input field's text area (app/LabeledInputField.java): its tint behind it and its inner room around the
 * text (`styled(modifier, colour, dp)`: foundation's background, then padding; the colour packed, the room in dp).
 */
object ModifierStyles {
    @JvmStatic
    fun styled(modifier: Modifier, color: Long, padding: Float): Modifier =
        modifier.background(Color(color.toULong())).padding(Dp(padding))
}
