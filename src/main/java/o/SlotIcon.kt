package o

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A tile's icon (o/SlotContent.java): the slot's drawable as a material3 Icon of [size] dp in its
 * own colours, centred in the room the modifier gives (the tile's icon box). Called in compiled
 * form (composer, changed, defaults); the icon is drawn through o.IconElement.
 */
object SlotIcon {
    @JvmStatic
    fun render(slot: Slot, size: Float, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        IconElement.render(
            PainterLoader.load(slot.iconId(), composer), slot.label(),
            modifier.wrapContentSize().size(Dp(size)), Color.Unspecified.value.toLong(), composer, 0, 0
        )
    }
}
