package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An icon button's content lambda in compiled form (src/compose/o/SearchSections.kt's ActionIcons). */
public final class IconContents {
    private IconContents() {
    }

    /** The clear icon. */
    public static Function2<Composer, Integer, Unit> content() {
        return ActionIcons.getClear();
    }
}
