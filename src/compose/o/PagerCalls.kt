@file:JvmName("PagerCalls")
@file:OptIn(ExperimentalFoundationApi::class)
package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/*
 * The image pager's composables (o/ImagePager.java) whose compiled forms Java can't call (Dp and TextAlign
 * parameters give them hyphenated JVM names): foundation 1.4's HorizontalPager with its defaults, and material3's
 * Text of an AnnotatedString.
 */

/** `HorizontalPager(pageCount, state = state) { page -> pageContent(page) }`, every other parameter the library's default. */
@Composable
@JvmName("horizontalPager")
fun horizontalPager(pageCount: Int, state: PagerState, pageContent: @Composable (Int) -> Unit) {
    HorizontalPager(pageCount = pageCount, state = state) { page -> pageContent(page) }
}

/** material3 `Text(text, modifier, textAlign = textAlign, style = style)`. */
@Composable
@JvmName("annotatedText")
fun annotatedText(text: AnnotatedString, modifier: Modifier, style: TextStyle, textAlign: TextAlign?) {
    Text(text, modifier, textAlign = textAlign, style = style)
}
