package o;

import android.view.View;

public final class RemoteDebugViewProxy implements View.OnClickListener {
    // Counters driving the inserted parity checks.
    private static int counter = 1;
    private static int remainder = 0;
    private createDebugInfoPanelView panel;

    public RemoteDebugViewProxy(createDebugInfoPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        int step = counter + 77;
        remainder = step % 128;
        boolean odd = step % 2 != 0;
        createDebugInfoPanelView panel = this.panel;
        if (odd) {
            createDebugInfoPanelView.onPanelClick(panel);
            int length = ((Object[]) null).length;
        } else {
            createDebugInfoPanelView.onPanelClick(panel);
        }
        int step2 = remainder + 89;
        counter = step2 % 128;
        if (!(step2 % 2 != 0)) {
            ((RemoteDebugViewProxy) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
