/*
 * Abstract TextWatcher whose before-change and on-change callbacks only advance two shared static
 * counters, each kept within 0 to 127 by modulo 128; afterTextChanged is left to subclasses.
 */
package o;

import android.text.TextWatcher;

public abstract class AppxPrerunChecker implements TextWatcher {
    // Rolling counters stepped on every callback.
    private static int beforeCount;
    private static int afterCount = 1;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = beforeCount + 75;
        afterCount = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = afterCount + 65;
        beforeCount = i4 % 128;
        int i5 = i4 % 2;
    }
}
