@file:JvmName("MenuItemCalls")
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/*
 * The menu items' composables (common/MenuComposables.java hands them to common/MenuItemComposables.java, which
 * calls them in compiled form): a picture, a text, or an icon over a title.
 */

/** A menu item shown as its picture, [description] read out for it. */
@Composable
@JvmName("itemImage")
fun itemImage(painter: Painter, description: String, modifier: Modifier = Modifier) {
    Image(painter, description, modifier)
}

/** A menu item shown as its text in [style], [description] read out for it. */
@Composable
@JvmName("itemText")
fun itemText(text: String, style: TextStyle, description: String, modifier: Modifier = Modifier) {
    Text(text, modifier.semantics { contentDescription = description }, style = style)
}

/** A menu item shown as its [icon] in [tint] over its [title] in [textColor]; [singleLine] keeps the title to one line. */
@Composable
@JvmName("itemDetail")
fun itemDetail(
    icon: Painter,
    title: String,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    style: TextStyle? = null,
    textColor: Color = Color.Unspecified,
    singleLine: Boolean = false
) {
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        Icon(icon, null, tint = tint)
        Text(title, color = textColor, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis,
            maxLines = if (singleLine) 1 else 2, style = style ?: LocalTextStyle.current)
    }
}
