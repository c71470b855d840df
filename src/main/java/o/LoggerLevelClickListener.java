/*
 * Click listener that forwards each click to SignatureHost.onLoggerLevelClick, using the
 * SignatureHost captured at construction.
 */
package o;

import android.view.View;

public final class LoggerLevelClickListener implements View.OnClickListener {
    private static int index;
    private static int counter = 1;
    private SignatureHost signature;

    public LoggerLevelClickListener(SignatureHost signature) {
        this.signature = signature;
    }

    @Override
    public final void onClick(View view) {
        // The static index and counter, shared by all instances, are each recomputed modulo 128
        // around the call and do not affect what is forwarded.
        int i = index + 81;
        counter = i % 128;
        int i1 = i % 2;
        SignatureHost.onLoggerLevelClick(this.signature);
        int i2 = counter + 37;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
