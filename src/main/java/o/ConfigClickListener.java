/*
 * Click listener that passes the RVRpcConfig given at construction to RVRpcConfig.handleClick on
 * each tap, without reading the clicked view.
 */
package o;

import android.view.View;

public final class ConfigClickListener implements View.OnClickListener {
    private static int sSeedA = 1;
    private static int sSeedB = 0;
    private RVRpcConfig config;

    public ConfigClickListener(RVRpcConfig config) {
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        int v = sSeedA + 65;
        sSeedB = v % 128;
        // The static counter updates around this call do not affect its argument.
        RVRpcConfig.handleClick(this.config);
        int v2 = sSeedB + 61;
        sSeedA = v2 % 128;
        if ((v2 % 2 == 0 ? 'V' : '\'') != 'V') {
            return;
        }
        Object[] array = null;
        int length = array.length;

    }
}
