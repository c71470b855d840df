/*
 * Hides a LoadingIndicatorView by clearing its postedHide flag, resetting startTime to -1 and
 * setting its visibility to 8.
 */
package o;

public final class HideViewRunnable implements Runnable {
    public final LoadingIndicatorView view;

    public HideViewRunnable(LoadingIndicatorView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        LoadingIndicatorView view = this.view;
        view.postedHide = false;
        view.startTime = -1L;
        view.setVisibility(8);
    }
}
