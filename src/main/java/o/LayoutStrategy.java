/*
 * Builds a StaticLayout from parameters and decides whether a layout should break.
 */
package o;

import android.text.StaticLayout;

interface LayoutStrategy {
    StaticLayout createLayout(StaticLayoutParams params);

    boolean shouldBreak(
            StaticLayout layout,
            boolean wellFormedMarkup
    );
}
