package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The content colour a compiled Java body reads from its composition local (o/ServiceListItems.java: material3's
 * LocalContentColor as the icon's and title's default colour), packed: Java can't unbox a Color itself.
 */
object ContentColors {
    @JvmStatic
    fun valueOf(composer: Composer, key: CompositionLocal<Color>): Long = composer.consume(key).value.toLong()
}
