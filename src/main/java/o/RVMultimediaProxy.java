/*
 * Forwards a view click to ToggleController.handleToggleClick, passing the boolean and the
 * controller fixed at construction; the clicked view is not read.
 */
package o;

import android.view.View;

public final class RVMultimediaProxy implements View.OnClickListener {
    private static int lastIndex = 0;
    private static int counter = 1;
    /**
     * Passed as the first argument on every click; never changed after construction.
     */
    private boolean flag;
    private ToggleController target;

    public RVMultimediaProxy(boolean z, ToggleController controller) {
        this.flag = z;
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 63;
        lastIndex = i % 128;
        int i1 = i % 2;
        ToggleController.handleToggleClick(this.flag, this.target);
        int i2 = lastIndex + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
