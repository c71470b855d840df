@file:JvmName("TwoLineTextCalls")
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * A list row's two texts (o.getServerChannel, o/parseUrl.java's contact row): the title on one line over the
 * secondary text on one line, each cut with an ellipsis; the secondary line is left out when it is empty.
 */
@Composable
@JvmName("twoLineText")
fun twoLineText(title: String, subtitle: String?, modifier: Modifier, titleColor: Color, subtitleColor: Color) {
    Column(modifier) {
        Text(title, color = titleColor, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = subtitleColor, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
