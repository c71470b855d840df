package o;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The draw scope of the menu's chart background (common.MenuItemComposables.setupChart). */
public interface onItemRangeMoved extends DrawScope {
    /** {@code Dp.toPx()}: dp to pixels at the scope's density. */
    default float RemoteActionCompatParcelizer(float dp) {
        return dp * getDensity();
    }
}
