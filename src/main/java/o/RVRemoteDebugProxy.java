/*
 * Forwards a view click to DefaultRemoteDebugProxyImpl.handleDebugClick with the impl given to the
 * constructor.
 */
package o;

import android.view.View;

public final class RVRemoteDebugProxy implements View.OnClickListener {
    private static int counter = 0;
    private static int lastIndex = 1;
    /**
     * Set only in the constructor and passed unchanged to the handler.
     */
    private DefaultRemoteDebugProxyImpl impl;

    public RVRemoteDebugProxy(DefaultRemoteDebugProxyImpl defaultRemoteDebugProxyImpl) {
        try {
            this.impl = defaultRemoteDebugProxyImpl;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both branches of the parity test begin with the same handleDebugClick call, so the handler
     * is called first on every click, before anything else in either branch runs.
     */
    @Override
    public final void onClick(View view) {
        int i = counter + 25;
        lastIndex = i % 128;
        if ((i % 2 == 0 ? 25 : 96) != 25) {
            DefaultRemoteDebugProxyImpl.handleDebugClick(this.impl);
        } else {
            try {
                DefaultRemoteDebugProxyImpl.handleDebugClick(this.impl);
                int i1 = 13 / 0;
            } catch (Throwable msgSender2) {
                throw msgSender2;
            }
        }
    }
}
