/*
 * Click listener that forwards each click to WebViewHost.onWebViewClick, using the WebViewHost
 * given to the constructor.
 */
package o;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    private static int index;
    private static int counter = 1;
    private WebViewHost webView;

    public WebViewClickListener(WebViewHost webView) {
        try {
            this.webView = webView;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // counter and index are static, so all instances share them. Each is recomputed modulo
        // 128, and neither changes what is forwarded.
        int i = index + 101;
        counter = i % 128;
        int i1 = i % 2;
        WebViewHost.onWebViewClick(this.webView);
        int i2 = counter + 93;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
