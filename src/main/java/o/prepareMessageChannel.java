/*
 * Handles a click by passing its stored receiver and tagged string to the static
 * IconCompatParcelizer on shouldCatchOOM.CustomActionResultReceiver. It also steps the shared
 * static counters sIndex and sSeed.
 */
package o;

import android.view.View;

public final class prepareMessageChannel implements View.OnClickListener
{
    // counters stepped on every click; odd or even steps pick the branch
    private static int sIndex;
    private static int sSeed = 1;
    private shouldCatchOOM.CustomActionResultReceiver receiver;
    private TaggedString taggedString;

    public prepareMessageChannel(final shouldCatchOOM.CustomActionResultReceiver receiver, final TaggedString taggedString) {
        this.receiver = receiver;
        this.taggedString = taggedString;
    }

    @Override
    public final void onClick(final View view) {
        // With sSeed at its initial value of 1, sIndex becomes 12.
        sIndex = (sSeed + 11) % 128;
        shouldCatchOOM.CustomActionResultReceiver.IconCompatParcelizer(this.receiver, this.taggedString);
        // The counters are stepped only after the forwarding call, so the receiver has been
        // notified whichever branch follows.
        final int step = sIndex + 53;
        sSeed = step % 128;
        if (step % 2 != 0) {
            return;
        }
        final int length = ((Object[]) null).length;
    }
}
