/*
 * Checked-change listener that forwards the new checked state, together with the item receiver and
 * recorder fixed at construction, to GlobalInfoRecorder.handleCheckedChange. The button that
 * changed is not passed on.
 */
package o;

import android.widget.CompoundButton;

public final class RVAccountService implements CompoundButton.OnCheckedChangeListener {
    private static int sequence = 0;
    private static int counter = 1;
    private ToggleItems.ItemReceiver receiver;
    private GlobalInfoRecorder recorder;

    public RVAccountService(ToggleItems.ItemReceiver itemReceiver, GlobalInfoRecorder globalInfoRecorder) {
        this.receiver = itemReceiver;
        this.recorder = globalInfoRecorder;
    }

    /**
     * Called for each toggle of the button, with z as the new state after the change.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = counter + 89;
        sequence = i % 128;
        boolean z2 = i % 2 == 0;
        GlobalInfoRecorder.handleCheckedChange(this.receiver, this.recorder, z);
        int i2 = counter + 9;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
