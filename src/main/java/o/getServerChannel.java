package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A row's title over its secondary text in compiled form (o/parseUrl.java's contact row), by
 * src/compose/o/TwoLineTextCalls.kt `twoLineText` in the app's text colour and its secondary grey (o.Palette).
 * Written from that caller (DEVELOPERS.md step 3): {@code defaults} bit 4 leaves the modifier out.
 */
public final class getServerChannel {
    private getServerChannel() {
    }

    public static void twoLineText(String title, String subtitle, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Modifier placed = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        TwoLineTextCalls.twoLineText(title, subtitle, placed, Palette.textColor(), Palette.secondaryIconColor(),
                composer, 0);
    }
}
