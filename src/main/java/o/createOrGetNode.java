/*
 * Listens for clicks on a View and hands each click to IpcMessageHandler.handleClick along with
 * the handler given at construction. Both branches make the same call. counterA and counterB are
 * static counters, so every listener instance shares them.
 */
package o;

import android.view.View;

public final class createOrGetNode implements View.OnClickListener {
    private static int counterA = 0;
    private static int counterB = 1;
    private IpcMessageHandler handler;

    public createOrGetNode(IpcMessageHandler ipcMessageHandler) {
        this.handler = ipcMessageHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = counterA + 69;
        counterB = i % 128;
        if (i % 2 != 0) {
            IpcMessageHandler.handleClick(this.handler);
        } else {
            IpcMessageHandler.handleClick(this.handler);
            ((createOrGetNode) null).superHashCode();
        }
        int i1 = counterA + 125;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
