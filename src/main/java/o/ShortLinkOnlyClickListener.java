/*
 * Click listener that passes the MethodHost it holds to MethodHost.onShortLinkClick on each click.
 */
package o;

import android.view.View;

public final class ShortLinkOnlyClickListener implements View.OnClickListener {
    private static int index;
    private static int counter = 1;
    private MethodHost method;

    public ShortLinkOnlyClickListener(MethodHost method) {
        this.method = method;
    }

    @Override
    public final void onClick(View view) {
        // The shared static index and counter are recomputed modulo 128 around the call without
        // affecting it.
        int i = index + 25;
        counter = i % 128;
        int i1 = i % 2;
        MethodHost.onShortLinkClick(this.method);
        int i2 = counter + 93;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
