package o;

import android.view.View;

/**
 * Click listener that keeps a ClickTarget and, on every click, passes it to the static
 * ClickTarget.handleClick. The counters only advance around that call.
 */
public final class EventSendInterceptorExtension implements View.OnClickListener {
    // Opaque counters that only steer which branch runs.
    private static int flowState = 1;
    private static int flowCounter;
    private ClickTarget holder;

    public EventSendInterceptorExtension(ClickTarget holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        // The clicked View is ignored; only the holder stored at construction decides what
        // handleClick acts on.
        ClickTarget.handleClick(this.holder);
        int nextStep = flowCounter + 51;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }
}
