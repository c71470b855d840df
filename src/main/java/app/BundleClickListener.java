/*
 * Forwards each click on a bundle row to BundleViewHolder.dispatch, passing the holder and
 * ActiveBundle captured at construction, and steps two static counters modulo 128 before and after
 * the call.
 */
package app;

import android.view.View;
import o.ActiveBundle;
import o.BundleViewHolder;

public final class BundleClickListener implements View.OnClickListener {
    // Parity counters updated on each click; their values don't change the behaviour.
    private static int evenGuard;
    private static int oddGuard = 1;
    private BundleViewHolder holder;
    private ActiveBundle item;

    public BundleClickListener(BundleViewHolder bundleViewHolder, ActiveBundle bundleItem) {
        try {
            this.holder = bundleViewHolder;
            this.item = bundleItem;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int next = evenGuard + 47;
        oddGuard = next % 128;
        int parity = next % 2;
        // The same pair goes out on every click; since the fields are set only in the constructor,
        // a different pair needs a new listener.
        BundleViewHolder.dispatch(this.holder, this.item);
        int after = oddGuard + 99;
        evenGuard = after % 128;
        int afterParity = after % 2;
    }
}
