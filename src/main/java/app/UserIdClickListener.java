/*
 * Forwards a view click to the static UserIdHost.handleClick with the host given at construction.
 * The clicked view is ignored.
 */
package app;

import android.view.View;

public final class UserIdClickListener implements View.OnClickListener {
    private UserIdHost user;
    private static int readCounter = 1;
    private static int writeCounter = 0;

    /**
     * The host is kept for the listener's whole lifetime and handed unchanged to the handler on
     * each click.
     */
    public UserIdClickListener(UserIdHost host) {
        this.user = host;
    }

    @Override
    public final void onClick(View view) {
        int readCursor = readCounter;
        int nextRead = readCursor + 79;
        writeCounter = nextRead % 128;
        int readParity = nextRead % 2;
        UserIdHost.handleClick(this.user);

        int writeCursor = writeCounter;
        int readCursor1 = writeCursor + 1;
        readCounter = readCursor1 % 128;
        if (readCursor1 % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
            return;
        }
        return;
    }
}
