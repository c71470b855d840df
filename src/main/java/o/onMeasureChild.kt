package o

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * foundation's `Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)` in its
 * `$default` form (the mask's bits 2-4 give enabled, label and role their defaults), for the Java menu items.
 */
object onMeasureChild {
    @JvmStatic
    fun RemoteActionCompatParcelizer(modifier: Modifier, interactionSource: MutableInteractionSource,
            indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Any?,
            onClick: Function0<Unit>, mask: Int): Modifier = modifier.clickable(interactionSource, indication,
        if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else onClickLabel,
        if (mask and 16 != 0) null else role as Role?, onClick)

    /** `Modifier.clickable(onClick = onClick)`, every other parameter its default. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(modifier: Modifier, onClick: Function0<Unit>): Modifier =
        modifier.clickable(onClick = onClick)
}
