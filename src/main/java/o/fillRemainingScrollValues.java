/*
 * Supplies a layout direction, a packed long value and a Compose Density.
 */
package o;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface fillRemainingScrollValues {
    LayoutDirection read();

    long write();

    Density first();
}
