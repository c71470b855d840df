/*
 * Click listener that passes the WebViewHost stored at construction to WebViewHost.onReadClick on
 * each click.
 */
package o;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int index;
    private WebViewHost webView;

    public ReadClickListener(WebViewHost webView) {
        try {
            this.webView = webView;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // The static counter and index, shared by all instances, feed modulo-128 updates of index
        // before and after the call. Neither changes what is forwarded.
        int i = counter + 47;
        index = i % 128;
        int i1 = i % 2;
        WebViewHost.onReadClick(this.webView);
        int i2 = counter + 67;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
