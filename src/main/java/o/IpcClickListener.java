/*
 * Click listener that passes each click to the static handleClick with the handler given at
 * construction, and updates static counters around that call.
 */
package o;

import android.view.View;

public final class IpcClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int flag = 1;
    private IpcMessageHandler handler;

    public IpcClickListener(IpcMessageHandler ipcMessageHandler) {
        this.handler = ipcMessageHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the even branch dereferences a null array and throws.
        int step = counter + 113;
        // counter is never written here, so step is always 113 and flag becomes 113; 113 is odd,
        // so the first branch runs.
        flag = step % 128;
        if ((step % 2 == 0 ? 3 : 50) != 3) {
            IpcMessageHandler.handleClick(this.handler);
        } else {
            IpcMessageHandler.handleClick(this.handler);
            int length = ((Object[]) null).length;
        }
        // After the handler returns, flag is overwritten with 87 % 128 = 87.
        int next = counter + 87;
        flag = next % 128;
        int parity = next % 2;
    }
}
