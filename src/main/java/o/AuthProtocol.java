/*
 * Click listener that passes the handler from its constructor to ApiLevelHandler.handle on each
 * click, with the branch taken chosen by the parity of a shared counter step.
 */
package o;

import android.view.View;

public final class AuthProtocol implements View.OnClickListener {
    private ApiLevelHandler handler;
    private static int index = 1;
    private static int counter = 0;

    public AuthProtocol(ApiLevelHandler apiLevelHandler) {
        this.handler = apiLevelHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean odd;
        try {
            // index + 81 modulo 128 goes into counter, and the parity of the sum picks the branch;
            // both branches pass the same handler. With index 1 the sum is 82, which is even, so
            // the lower handle call runs.
            int i = index + 81;
            counter = i % 128;
            if (i % 2 != 0) {
                odd = true;
            } else {
                odd = false;
            }
            if (odd) {
                ApiLevelHandler.handle(this.handler);
                try {
                    Object[] nullArray = null;
                    int length = nullArray.length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            ApiLevelHandler.handle(this.handler);
        } catch (Exception e) {
            // Exceptions from handle reach the caller of onClick unchanged.
            throw e;
        }
    }
}
