package o;

import androidx.compose.ui.text.TextStyle;

/** A text's style (ui-text {@code TextStyle}) with its span part ({@code toSpanStyle()}) in {@code IconCompatParcelizer}. */
public final class access$3300 {
    public final TextStyle style;
    public final access$2900 IconCompatParcelizer;

    public access$3300(TextStyle style) {
        this.style = style;
        IconCompatParcelizer = new access$2900(style.toSpanStyle());
    }
}
