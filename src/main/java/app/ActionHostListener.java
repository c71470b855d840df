/*
 * Forwards each click on a view to ActionHost.handleClick with the host given at construction; the
 * clicked view itself is not used.
 */
package app;

import android.view.View;

public final class ActionHostListener implements View.OnClickListener {
    private static int flowCheck;
    private static int flowCounter = 1;
    private ActionHost host;

    public ActionHostListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // flowCounter is never written in this class, so i is 22 here and the even branch runs,
        // passing the stored host to handleClick.
        int i = flowCounter + 21;
        flowCheck = i % 128;
        if (i % 2 == 0) {
            ActionHost.handleClick(this.host);
        } else {
            ActionHost.handleClick(this.host);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = flowCounter + 107;
        flowCheck = i1 % 128;
        int i2 = i1 % 2;
    }
}
