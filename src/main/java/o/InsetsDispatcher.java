/*
 * Passes window-insets callbacks to an InsetsDelegate: onApplyWindowInsets hands the stored
 * delegate, the view and the insets to InsetsDelegate.applyInsets and returns the insets it
 * produces.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsDispatcher implements InsetsListener {
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    private InsetsDelegate delegate;

    public InsetsDispatcher(InsetsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = sequenceB + 79;
        sequenceA = i % 128;
        int i1 = i % 2;
        WindowInsetsCompat applyInsets = InsetsDelegate.applyInsets(delegate, view, windowInsetsCompat);
        int i2 = sequenceA + 95;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return applyInsets;
        }
        int length = ((Object[]) null).length;
        return applyInsets;
    }
}
