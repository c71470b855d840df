/*
 * Forwards each view click to ClickHost.handleClick, passing the host given at construction.
 */
package o;

import app.ClickHost;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    // Counters driving the opaque branch predicates.
    private static int flowToggle = 1;
    private static int flowState;
    /**
     * Set once by the constructor and handed unchanged to the handler on every click.
     */
    private ClickHost host;

    public HostClickListener(ClickHost host) {
        try {
            this.host = host;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View v) {
        int i = flowState + 19;
        flowToggle = i % 128;
        int i1 = i % 2;
        // The forward runs before any parity test, so the host sees the click whichever branch
        // follows.
        ClickHost.handleClick(this.host);
        int parity;
        try {
            int i2 = flowState + 65;
            flowToggle = i2 % 128;
            parity = i2 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (parity != 0) {
            return;
        }
        try {
            ((HostClickListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        // Returns Object's identity hash.
        return super.hashCode();
    }
}
