package o;

import androidx.compose.ui.text.TextStyle;

/** A menu item's text style (ui-text {@code TextStyle}). */
public class setScrollingTouchSlop {
    public final TextStyle style;

    public setScrollingTouchSlop(TextStyle style) {
        this.style = style;
    }
}
