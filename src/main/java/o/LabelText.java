package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 {@code Text(text, modifier)} with the library's other defaults, in compiled form for
 * o/EncodedTextDecoder.kt (text, modifier, composer, changed ints); the composable stands in o/ComposeCalls.kt.
 */
public final class LabelText {
    /** Text's default mask with only its text and modifier given. */
    private static final int TEXT_AND_MODIFIER = 131068;

    private LabelText() {
    }

    public static void show(String text, Modifier modifier, Composer composer, int changed, int changed1) {
        ComposeCalls.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, changed, changed1, TEXT_AND_MODIFIER);
    }
}
