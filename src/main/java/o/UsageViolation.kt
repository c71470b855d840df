package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

/**
 * The icon button that o/RatingInvoker.kt's content lambda shows, in compiled form: material3's IconButton
 * (onClick, modifier, enabled, colors, interaction source, content, composer, changed, defaults), through
 * o.IconButtons. Kotlin, for the caller's click, a `kotlin.jvm.functions.Function0` as it names it.
 */
object UsageViolation {
    @JvmStatic
    fun report(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        IconButtons.button(onClick as () -> Unit, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
    }
}
