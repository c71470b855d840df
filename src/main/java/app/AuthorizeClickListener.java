/*
 * Handles clicks on a view by passing the stored AuthSettingProxy to
 * AuthSettingProxy.handleAuthorizeClick, stepping two static counters before and after the call.
 */
package app;

import android.view.View;

public final class AuthorizeClickListener implements View.OnClickListener {
    private static int clickCounter = 1;
    private static int clickCounterMirror;
    private AuthSettingProxy settings;

    public AuthorizeClickListener(AuthSettingProxy proxy) {
        this.settings = proxy;
    }

    @Override
    public final void onClick(View view) {
        // Each step adds a constant and reduces modulo 128, so both counters stay within 0 to 127
        // and are shared by every instance.
        int counter = clickCounter + 37;
        clickCounterMirror = counter % 128;
        int ignoredParity = counter % 2;
        // The proxy is whatever the constructor received, so a null proxy is passed on unchanged.
        AuthSettingProxy.handleAuthorizeClick(this.settings);
        int next = clickCounterMirror + 83;
        clickCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int ignored = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
