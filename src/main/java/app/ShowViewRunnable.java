/*
 * Runnable that shows a DelayedShowView: it clears the view's posted flag, records the current
 * time as the show time, and sets the view to VISIBLE.
 */
package app;

public final class ShowViewRunnable implements Runnable {
    public final DelayedShowView view;

    @Override
    public final void run() {
        this.view.showPosted = false;
        boolean dismissed = this.view.dismissed;
        this.view.shownAt = System.currentTimeMillis();
        this.view.setVisibility(0);
    }

    public ShowViewRunnable(DelayedShowView swipeDismissTouchListener) {
        this.view = swipeDismissTouchListener;
    }
}
