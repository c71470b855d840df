/*
 * Forwards a view click to ActionController.handleEntryClick, with the entry first and the
 * controller second, both fixed at construction; the clicked view is never read.
 */
package o;

import android.view.View;

public final class RVPhaseRecorder implements View.OnClickListener {
    private static int lastIndex = 1;
    private static int counter = 0;
    /**
     * Entry passed as the first argument on every click.
     */
    private ActionController$Entry recorder;
    private ActionController context;

    public RVPhaseRecorder(ActionController$Entry entry, ActionController controller) {
        this.recorder = entry;
        this.context = controller;
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 119;
        lastIndex = i % 128;
        int i1 = i % 2;
        ActionController.handleEntryClick(this.recorder, this.context);
        int i2 = lastIndex + 15;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
