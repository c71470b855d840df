@file:JvmName("BadgeCalls")
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An item's initials on a light badge (o/registerServerReadyListener.java: the frequents row's
 * leading picture, o/stripAnchor.java): the first letters of the name's first two words, in the
 * app's accent colour (00B0CA, o/ColorPalette.java) over a pale tint of it (E5F2F4).
 */
@Composable
@JvmName("initialsBadge")
fun initialsBadge(name: String, fontSizeSp: Float, modifier: Modifier = Modifier) {
    val initials = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.first().uppercase() }
    Box(modifier.background(Color(0xFFE5F2F4), RoundedCornerShape(4.dp)), contentAlignment = Alignment.Center) {
        Text(initials, color = Color(0xFF00B0CA), fontSize = fontSizeSp.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
