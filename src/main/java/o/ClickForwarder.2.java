/*
 * Forwards each click to the ClickHost given at construction by passing it to the static
 * ClickHost.handleClick; the clicked View is not used.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private static int counter = 1;
    private static int counterNext = 0;
    private ClickHost target;

    public ClickForwarder(ClickHost target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int step = counterNext + 85;
        counter = step % 128;
        int parity = step % 2;
        ClickHost.handleClick(this.target);
        step = counter + 125;
        counterNext = step % 128;
        if (step % 2 != 0) {
            int zero = 73 / 0;
        }
    }
}
