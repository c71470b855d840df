package o;

import android.view.View;

public final class RemoteDebugWorker implements View.OnClickListener {
    // Counters driving the inserted parity checks.
    private static int remainder;
    private static int counter = 1;
    private StateViewController$7 controller;

    public RemoteDebugWorker(StateViewController$7 controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        int step = counter + 123;
        remainder = step % 128;
        boolean odd = step % 2 != 0;
        StateViewController$7.onStateClick(this.controller);
        boolean even = true;
        int step2 = counter + 103;
        remainder = step2 % 128;
        if (step2 % 2 != 0) {
            even = false;
        }
        if (!even) {
            int length = ((Object[]) null).length;
        }
    }
}
