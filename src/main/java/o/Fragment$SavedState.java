package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material3 {@code Text} of a String ({@code IconCompatParcelizer}) and of an AnnotatedString ({@code read}) in
 * compiled form, handing the text's layout to the caller's callback as an o.access$3500; the composables stand
 * in o/ComposeCalls.kt.
 */
public final class Fragment$SavedState {
    private Fragment$SavedState() {
    }

    public static void IconCompatParcelizer(String text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, access$3300 style, Composer composer, int changed,
            int changed1, int defaults) {
        ComposeCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, layouts(onTextLayout),
                styleOf(style), composer, changed, changed1, defaults);
    }

    public static void read(access$1000 text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, access$3300 style, Composer composer, int changed,
            int changed1, int defaults) {
        ComposeCalls.annotatedText(text.text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent == null ? Collections.emptyMap() : inlineContent, layouts(onTextLayout),
                styleOf(style), composer, changed, changed1, defaults);
    }

    // A defaulted style is not read (its mask bit is set); the library's default stands in for it.
    private static TextStyle styleOf(access$3300 style) {
        return style == null ? TextStyle.Companion.getDefault() : style.style;
    }

    @SuppressWarnings("unchecked")
    private static Function1<TextLayoutResult, Unit> layouts(Function1 onTextLayout) {
        if (onTextLayout == null) {
            return result -> Unit.INSTANCE;
        }
        return result -> {
            onTextLayout.invoke(new access$3500(result));
            return Unit.INSTANCE;
        };
    }
}
