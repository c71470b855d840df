/*
 * Forwards each click on an Android view to the ClickHost passed in at construction, by calling
 * the static ClickHost.handleClick with it.
 */
package common;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int counter2 = 1;

    /**
     * Set once in the constructor and handed to ClickHost.handleClick on every click.
     */
    private ClickHost owner;

    public HostClickListener(ClickHost clickHost) {
        this.owner = clickHost;
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 43;
        counter2 = i % 128;
        boolean parity = i % 2 != 0;
        ClickHost.handleClick(this.owner);
        int i2 = counter + 3;
        try {
            counter2 = i2 % 128;
            boolean parity2 = i2 % 2 != 0;
        } catch (Exception e) {
            throw e;
        }
    }
}
