@file:JvmName("SearchSections")
package o

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/*
 * The menu search's own composables that the compiled search rows call (through o/purifyUrl.java,
 * in compiled form: `..., composer, changed, defaults`).
 */

/** A results section's headline ("Services", "Recipients", …): one line, bold. */
@Composable
@JvmName("headline")
fun headline(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
