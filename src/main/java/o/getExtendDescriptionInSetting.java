/*
 * Click listener that passes each click to SettingExtendProxy.handleClick with the proxy captured
 * by the constructor, ignoring which view was clicked.
 */
package o;

import android.view.View;
import app.SettingExtendProxy;

public final class getExtendDescriptionInSetting implements View.OnClickListener {
    private static int stepA = 1;
    private static int stepB;
    /**
     * Set once in the constructor and never checked for null.
     */
    private SettingExtendProxy proxy;

    public getExtendDescriptionInSetting(SettingExtendProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void onClick(View view) {
        // All instances share both counters, which stay in 0 to 127; the first click computes 1
        // plus 103, so stepB becomes 104.
        int next = stepA + 103;
        stepB = next % 128;
        if ((next % 2 != 0 ? 57 : 5) != 57) {
            SettingExtendProxy.handleClick(proxy);
        } else {
            try {
                SettingExtendProxy.handleClick(proxy);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = stepB + 21;
        stepA = next2 % 128;
        int parity = next2 % 2;
    }
}
