package app;

import androidx.compose.ui.text.TextRangeKt;

public final class TextLineUtils {
    // Offset just after the line break preceding temp, or 0.
    public static final int lineStart(CharSequence charSequence, int temp) {
        while (true) {
            temp += -1;
            if (temp <= 0) {
                return 0;
            }
            if (charSequence.charAt(temp - 1) == 10) {
                return temp;
            }
        }
    }

    // Offset of the first line break after temp, or the text length.
    public static final int lineEnd(CharSequence charSequence, int temp) {
        int length = charSequence.length();
        for (int i = temp + 1; i < length; i++) {
            if (charSequence.charAt(i) == 10) {
                return i;
            }
        }
        return charSequence.length();
    }

    public static final long lineBounds(CharSequence charSequence, int temp) {
        return TextRangeKt.TextRange(lineStart(charSequence, temp), lineEnd(charSequence, temp));
    }
}
