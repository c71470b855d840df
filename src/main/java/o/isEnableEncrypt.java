/*
 * Forwards a navigation bar's reselect event to isAllowNonNet by passing the held instance and the
 * reselected item to its static write method.
 */
package o;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class isEnableEncrypt implements NavigationBarView.OnItemReselectedListener {
    // Counters that only steer the control flow.
    private static int flowSeed = 1;
    private static int flowState;
    private isAllowNonNet read;

    public isEnableEncrypt(isAllowNonNet isallownonnet) {
        this.read = isallownonnet;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
    public final void onNavigationItemReselected(MenuItem menuItem) {
        try {
            int i = flowSeed + 113;
            flowState = i % 128;
            // All the listener's effect happens here; the counter updates around it do not change
            // what it does.
            isAllowNonNet.write(this.read, menuItem);
            try {
                int i2 = flowSeed + 71;
                flowState = i2 % 128;
                // Both branches end the method, so the parity of i2 has no effect, and each catch
                // block rethrows the same exception unchanged.
                if (i2 % 2 != 0) {
                } else {
                    return;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
