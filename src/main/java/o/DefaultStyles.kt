package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A styled element's base modifier (o.Defaults' icon and buttons); each [ElementStyleFactory.create] is its own. */
class ElementStyle(val modifier: Modifier = Modifier)

object ElementStyleFactory {
    @JvmStatic
    fun create(): ElementStyle = ElementStyle()
}

/** The text style of a label (o.Defaults' title and tag): [preload] builds both once, [title] / [tag] hand them out. */
class LabelStyle private constructor(val textStyle: TextStyle) {
    companion object {
        private var title: LabelStyle? = null
        private var tag: LabelStyle? = null

        @JvmStatic
        fun preload() {
            if (title == null) title = LabelStyle(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
            if (tag == null) tag = LabelStyle(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium))
        }

        @JvmStatic
        fun title(): LabelStyle {
            preload()
            return title!!
        }

        @JvmStatic
        fun tag(): LabelStyle {
            preload()
            return tag!!
        }
    }
}
