/*
 * A click listener that passes each click on to the static ClickTarget.write, together with the
 * target supplied at construction.
 */
package o;

import android.view.View;

public final class WebViewNaviClickListener implements View.OnClickListener {
    /**
     * Static counters shared by every instance and rewritten mod 128 before and after each click.
     */
    private static int counterA;
    private static int counterB = 1;
    private ClickTarget target;

    public WebViewNaviClickListener(ClickTarget wrapper) {
        // Target passed to ClickTarget.write() on each click.
        this.target = wrapper;
    }

    @Override
    public void onClick(View v) {
        int a = counterA + 117;
        counterB = a % 128;

        ClickTarget.write(this.target);

        int z = counterB + 67;
        counterA = z % 128;
        if (!(z % 2 == 0)) {
            int u = 69 / 0;
        }
    }
}
