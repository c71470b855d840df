package app;

import android.view.View;

/**
 * Forwards each click to TapHandler.onTapClick, passing the enabled flag, handler and
 * LifecycleHost.State captured at construction, so the flag is fixed when the listener is built.
 * Around that call, static counters are stepped and stored modulo 128.
 */
public final class TapClickListener implements View.OnClickListener {
    private static int sequenceIn;
    private static int sequenceOut = 1;
    private boolean enabled;
    private TapHandler tap;
    private LifecycleHost.State lifecycle;

    public TapClickListener(boolean enabled, TapHandler tap, LifecycleHost.State lifecycle) {
        super();
        this.enabled = enabled;
        this.tap = tap;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onClick(View view) {
        int seq = sequenceIn + 1;
        sequenceOut = seq % 128;
        TapHandler.onTapClick(this.enabled, this.tap, this.lifecycle);
        int seq1 = sequenceOut + 1;
        sequenceIn = seq1 % 128;
        if(seq1 % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }
}
