/*
 * Forwards each view focus change to FocusHost.onTargetFocusChanged, passing the target and host
 * captured at construction together with the new focus flag.
 */
package app;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    private static int callState;
    private static int callStep = 1;
    private FocusTarget focusTarget;
    private FocusHost focusHost;

    /**
     * Both references are stored as given, without null checks, and are reused unchanged on every
     * callback.
     */
    public FocusChangeHandler(FocusTarget focusTarget, FocusHost focusHost) {
        this.focusTarget = focusTarget;
        this.focusHost = focusHost;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // callStep is never written in this class and stays 1, so step is 120, callState becomes
        // 120, and the even parity selects the plain forwarding branch; nextStep is 124, also
        // even.
        int step = callStep + 119;
        callState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            FocusHost.onTargetFocusChanged(this.focusTarget, this.focusHost, hasFocus);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            FocusHost.onTargetFocusChanged(this.focusTarget, this.focusHost, hasFocus);
        }
        int nextStep = callStep + 123;
        callState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 24) != 24) {
            try {
                int unused = 24 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
