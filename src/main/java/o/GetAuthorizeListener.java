/*
 * Click listener that hands each tap to AuthSettingProxy.handleClick with the proxy captured at
 * construction, updating two static counters shared by all instances before and after the call.
 */
package o;

import android.view.View;

public final class GetAuthorizeListener implements View.OnClickListener {
    private static int index = 1;
    private static int mark;
    private AuthSettingProxy proxy;

    public GetAuthorizeListener(AuthSettingProxy authSettingProxy) {
        this.proxy = authSettingProxy;
    }

    @Override
    public final void onClick(View view) {
        mark = (index + 83) % 128;
        if (((index + 83) % 2) != 0) {
            AuthSettingProxy.handleClick(this.proxy);
            ((Object) null).hashCode();
        } else {
            AuthSettingProxy.handleClick(this.proxy);
        }
        index = (mark + 89) % 128;
    }
}
