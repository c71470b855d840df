package o;

import androidx.compose.ui.text.TextStyle;

/** The menu items' default text style (common.TextStyles.getDefault()), read as a o.setScrollingTouchSlop. */
public final class getMinimumMaxLifecycleState extends setScrollingTouchSlop {
    public getMinimumMaxLifecycleState(TextStyle style) {
        super(style);
    }
}
