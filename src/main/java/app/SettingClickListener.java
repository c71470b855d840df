/*
 * Passes every click on a view to SettingExtendProxy.handleClick with the proxy given to the
 * constructor, while stepping the static counters sourceCounter and targetCounter modulo 128, the
 * parity of each step choosing the branch.
 */
package app;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    private static int sourceCounter = 0;
    private static int targetCounter = 1;
    private SettingExtendProxy proxy;

    public SettingClickListener(SettingExtendProxy settingExtendProxy) {
        this.proxy = settingExtendProxy;
    }

    @Override
    public final void onClick(View view) {
        int step = sourceCounter + 113;
        targetCounter = step % 128;
        if ((step % 2 == 0 ? 10 : 0) != 0) {
            SettingExtendProxy.handleClick(this.proxy);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            SettingExtendProxy.handleClick(this.proxy);
        }
    }
}
