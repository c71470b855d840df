/*
 * Routes a view click to the static ActionHost.handleClick, passing the host captured at
 * construction. The clicked view itself is never consulted.
 */
package app;

import android.view.View;

public final class ActionHostClickListener implements View.OnClickListener {
    private ActionHost target;
    private static int readCounter = 0;
    private static int writeCounter = 1;

    public ActionHostClickListener(ActionHost host) {
        this.target = host;
    }

    @Override
    public final void onClick(View view) {

        int iValue = readCounter + 53;
        writeCounter = iValue % 128;
        int iValue2 = iValue % 2;
        ActionHost.handleClick(this.target);
        int iValue3 = readCounter + 51;
        writeCounter = iValue3 % 128;
        int iValue4 = iValue3 % 2;
    }
}
