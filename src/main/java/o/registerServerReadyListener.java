package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The frequents row's leading picture (o/stripAnchor.java calls it in compiled form: the item,
 * the text size in sp, the modifier, then the composer, the changed int and the default mask):
 * the item's initials on a badge, src/compose/o/BadgeCalls.kt.
 */
public final class registerServerReadyListener {
    private registerServerReadyListener() {
    }

    public static void RemoteActionCompatParcelizer(sendStartupMessage item, float fontSize, Modifier modifier,
            Composer composer, int changed, int defaults) {
        BadgeCalls.initialsBadge(tryLock.RemoteActionCompatParcelizer(item), fontSize,
                (defaults & 4) != 0 ? Modifier.Companion : modifier, composer, 0, 0);
    }
}
