/*
 * Scroll listener that passes the scrolled view, together with the proxy given at construction, to
 * DefaultRemoteDebugProxyImpl.onScrollChanged. The old and new scroll offsets are ignored.
 */
package o;

import android.view.View;

public final class RDConstant implements View.OnScrollChangeListener {
    private static int sequence = 0;
    private static int counter = 1;
    private DefaultRemoteDebugProxyImpl proxy;

    public RDConstant(DefaultRemoteDebugProxyImpl defaultRemoteDebugProxyImpl) {
        try {
            this.proxy = defaultRemoteDebugProxyImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs on every scroll change of the view it is registered on. Only the view reaches the
     * proxy, so any position the handler needs has to be read from the view itself.
     */
    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = counter + 53;
        sequence = i5 % 128;
        boolean z = i5 % 2 == 0;
        DefaultRemoteDebugProxyImpl.onScrollChanged(this.proxy, view);
        int i6 = counter + 47;
        sequence = i6 % 128;
        if ((i6 % 2 != 0 ? 32 : 11) == 32) {
            try {
                ((RDConstant) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
