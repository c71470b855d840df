/*
 * Click listener that forwards each click to the static ClickTarget.onClicked, passing the
 * ClickTarget stored at construction. The clicked View argument is never read, so one forwarder
 * can serve several views.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private static int counter = 0;
    private static int step = 1;
    private ClickTarget target;

    public ClickForwarder(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        int i = step + 11;
        counter = i % 128;
        if (i % 2 == 0) {
            ClickTarget.onClicked(this.target);
        } else {
            ClickTarget.onClicked(this.target);
            int length = ((Object[]) null).length;
        }
        int i3 = step + 29;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
