/*
 * Forwards a view click to AppContextController.handleClick and advances two static counters
 * before and after the call.
 */
package o;

import android.view.View;

public final class TraceClickListener implements View.OnClickListener {
    private static int sequence = 0;
    private static int lastSequence = 1;
    private AppContextController appContext;

    public TraceClickListener(AppContextController controller) {
        try {
            this.appContext = controller;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            // From the initial values 0 and 1, a first click sets lastSequence to 115 and then
            // sequence to (115+117)%128 = 104; a second click gives 91 and then 80. Each catch
            // rethrows the same exception unchanged.
            int i = sequence + 115;
            lastSequence = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        AppContextController.handleClick(this.appContext);
        try {
            int i = lastSequence + 117;
            sequence = i % 128;
            int i1 = i % 2;
        } catch (Exception th) {
            throw th;
        }
    }
}
