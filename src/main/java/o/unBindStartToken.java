/*
 * Click listener that forwards each click on its view to IpcMessageHandler.handleClick with the
 * handler given at construction, updating a static counter first.
 */
package o;

import android.view.View;

public final class unBindStartToken implements View.OnClickListener {
    private static int clickCounter = 1;
    private static int clickIndex;
    private IpcMessageHandler handler;

    public unBindStartToken(IpcMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // With clickCounter at 1, i is 28, which is even, so the plain forwarding path below runs.
        int i = clickCounter + 27;
        clickIndex = i % 128;
        int i2;
        if (i % 2 != 0) {
            try {
                IpcMessageHandler.handleClick(this.handler);
                i2 = 79 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            IpcMessageHandler.handleClick(this.handler);
        } catch (Exception e) {
            throw e;
        }
    }
}
