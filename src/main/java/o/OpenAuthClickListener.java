/*
 * Handles a view click by passing its controller to OpenAuthController.handleClick, and updates
 * static counters before and after the call.
 */
package o;

import android.view.View;

public final class OpenAuthClickListener implements View.OnClickListener {
    private static int sequence = 1;
    private static int lastSequence = 0;
    private OpenAuthController openAuth;

    public OpenAuthClickListener(OpenAuthController controller) {
        this.openAuth = controller;
    }

    @Override
    public final void onClick(View view) {
        // Nothing here writes sequence, so lastSequence becomes (1+117)%128 = 118 and then
        // (1+115)%128 = 116.
        int i = sequence + 117;
        lastSequence = i % 128;
        int i1 = i % 2;
        OpenAuthController.handleClick(this.openAuth);
        int i2 = sequence + 115;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
