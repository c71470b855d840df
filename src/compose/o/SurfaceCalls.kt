@file:JvmName("SurfaceCalls")
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * material3's Surface and the Card defaults that the files call in compiled form (Color and Dp
 * parameters give the library's functions hyphenated JVM names): each has the library's
 * parameters and defaults in its order under a plain JVM name, as o/ComposeCalls.kt.
 */

/** material3 `Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)`. */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 `CardDefaults.cardColors(containerColor)`. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

/** material3 `CardDefaults.cardElevation(defaultElevation)`. */
@Composable
@JvmName("cardElevation")
fun cardElevation(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)
