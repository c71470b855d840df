/*
 * Switches nested scrolling on for the view it was built with, at whatever time it runs.
 */
package o;

import android.view.View;

final class EnableNestedScrollRunnable implements Runnable {
    final View scrollingView;

    EnableNestedScrollRunnable(View view) {
        this.scrollingView = view;
    }

    @Override
    public final void run() {
        this.scrollingView.setNestedScrollingEnabled(true);
    }
}
