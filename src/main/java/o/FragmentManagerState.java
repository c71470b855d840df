package o;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's content-colour local for its menu items (an untinted item takes its colour from it). No file provides
 * it, so it holds its default: the dark grey (R.color.dark_grey, #333333) that the menu's view rows tint icons with
 * (app/MenuItemHolder.kt).
 */
public final class FragmentManagerState {
    private static final ProvidableCompositionLocal<removeOnItemTouchListener> CONTENT_COLOR =
            CompositionLocalKt.staticCompositionLocalOf(
                    () -> removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(ColorKt.Color(0xFF333333)));

    private FragmentManagerState() {
    }

    public static ProvidableCompositionLocal<removeOnItemTouchListener> MediaBrowserCompat$CustomActionResultReceiver() {
        return CONTENT_COLOR;
    }
}
