/*
 * Listens for focus changes on a View and passes the new focus state, together with the stored
 * owner, to FocusTarget.handleFocusChange.
 */
package o;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    private static int counterA = 1;
    private static int counterB = 0;
    private FocusTarget owner;

    public FocusChangeForwarder(FocusTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        // Both counter updates keep their values in 0..127.
        int first = counterA + 67;
        counterB = first % 128;
        int firstParity = first % 2;
        FocusTarget.handleFocusChange(this.owner, isFocused);
        int second = counterB + 119;
        counterA = second % 128;
        int secondParity = second % 2;
    }
}
