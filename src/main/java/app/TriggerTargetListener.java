/*
 * Adapts a TriggerTarget to View.OnClickListener: every click passes the wrapped target to the
 * static TriggerTarget.trigger, after a static counter shared by all instances is stepped.
 */
package app;

import android.view.View;

public final class TriggerTargetListener implements View.OnClickListener {
    private static int countA = 1;
    private static int countB;
    /**
     * Set once by the constructor and passed to trigger on each click.
     */
    private TriggerTarget power;

    public TriggerTargetListener(TriggerTarget triggerTarget) {
        power = triggerTarget;
    }

    @Override
    public final void onClick(View view) {
        int i = countB + 69;
        countA = i % 128;
        TriggerTarget.trigger(this.power);
        if (i % 2 == 0) {
            ((TriggerTargetListener) null).superHashCode();
        }
    }

    /**
     * Returns Object's identity-based hash code for this listener.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
