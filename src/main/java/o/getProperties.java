package o;

import androidx.compose.ui.graphics.painter.Painter;

/** A menu item's icon: the painter of its drawable (o.WindowStrictModeException loads it). */
public final class getProperties {
    public final Painter painter;

    getProperties(Painter painter) {
        this.painter = painter;
    }
}
