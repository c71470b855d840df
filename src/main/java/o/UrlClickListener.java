/*
 * Opens the URL given at construction with UrlOpener.open, passing the clicked view, whenever the
 * view is clicked.
 */
package o;

import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    private static int clickSlot = 1;
    private static int clickNext;
    /**
     * Not checked for null here; it goes to UrlOpener.open as given.
     */
    private String url;

    public UrlClickListener(String str) {
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        int i = clickNext + 65;
        clickSlot = i % 128;
        if (i % 2 != 0) {
            UrlOpener.open(this.url, view);
        } else {
            UrlOpener.open(this.url, view);
            int i2 = 54 / 0;
        }
    }
}
