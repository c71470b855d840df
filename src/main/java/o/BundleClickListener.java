/*
 * Forwards each view click to BundleUtils.handleClick with the BundleUtils given at construction,
 * and steps two static counters that every instance shares.
 */
package o;

import android.view.View;

public final class BundleClickListener implements View.OnClickListener {

    /**
     * Passed unchanged to the static handleClick on every click.
     */
    private BundleUtils bundleUtils;

    private static int ringA = 1;
    private static int ringB = 0;

    public BundleClickListener(BundleUtils bundleUtils) {
        this.bundleUtils = bundleUtils;
    }

    @Override
    public final void onClick(View view) {
        // ringB starts at 0, so the first click sets ringA to 7 and then ringB to 7 plus 31, which
        // is 38.
        int ringB2 = ringB + 7;
        ringA = ringB2 % 128;
        int i = ringB2 % 2;
        BundleUtils.handleClick(this.bundleUtils);
        int ringB3 = ringA + 31;
        ringB = ringB3 % 128;
        int i2 = ringB3 % 2;
    }
}
