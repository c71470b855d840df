/*
 * Click listener that forwards each click to DefaultRemoteDebugProxyImpl.handleClick, passing the
 * proxy given at construction, and updates two static counters reduced mod 128.
 */
package o;

import android.view.View;

public final class DebugMessageType implements View.OnClickListener {

    private static int clickState;

    private static int clickSeed = 1;

    /**
     * Stored as given, with no null check, and passed unchanged on every click.
     */
    private DefaultRemoteDebugProxyImpl proxy;

    public DebugMessageType(DefaultRemoteDebugProxyImpl defaultRemoteDebugProxyImpl) {
        this.proxy = defaultRemoteDebugProxyImpl;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same handleClick call with the stored proxy.
        int i2 = clickState + 101;
        clickSeed = i2 % 128;
        if ((i2 % 2 == 0 ? '\'' : '?') == '?') {
            DefaultRemoteDebugProxyImpl.handleClick(this.proxy);
        } else {
            try {
                DefaultRemoteDebugProxyImpl.handleClick(this.proxy);
                int length = ((Object[]) null).length;
            } catch (Exception e) {
                throw e;
            }
        }
        int i3 = clickState + 53;
        clickSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
