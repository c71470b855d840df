package common;

import androidx.compose.ui.text.TextStyle;

import o.getMinimumMaxLifecycleState;

/** The menu items' text style: ui-text's default style (no file gives another). */
public final class TextStyles {
    private static final getMinimumMaxLifecycleState DEFAULT =
            new getMinimumMaxLifecycleState(TextStyle.Companion.getDefault());

    private TextStyles() {
    }

    public static getMinimumMaxLifecycleState getDefault() {
        return DEFAULT;
    }
}
