/*
 * Forwards each click to JsapiInterceptorProxy.handleClick with the proxy given at construction.
 * stateB is never written in this file and stays 0, so i is always 17 and only the odd branch
 * runs.
 */
package o;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {

    private static int stateB;
    private static int stateA = 1;
    private JsapiInterceptorProxy proxy;

    public ProxyClickListener(JsapiInterceptorProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void onClick(View view) {
        int i = stateB + 17;
        stateA = i % 128;
        if (i % 2 != 0) {
            JsapiInterceptorProxy.handleClick(proxy);
        } else {
            JsapiInterceptorProxy.handleClick(proxy);
            // Dereferences null on purpose and throws a NullPointerException
            ((ProxyClickListener) null).baseHashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
