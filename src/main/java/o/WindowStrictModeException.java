package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Loads a menu item's icon from its drawable id (ui's {@code painterResource}). */
public final class WindowStrictModeException {
    private WindowStrictModeException() {
    }

    public static getProperties read(int id, Composer composer) {
        return new getProperties(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
