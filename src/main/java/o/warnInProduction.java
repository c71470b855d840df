package o;

import android.view.View;

/**
 * Implements verbose with apply, reset and write, each of which does nothing for any view it is
 * given.
 */
public class warnInProduction implements verbose {
    @Override
    public void apply(View view) {
    }

    @Override
    public void reset(View view) {
    }

    @Override
    public void write(View view) {
    }
}
