/*
 * Forwards a view click to TooltipHost.handleClick with the host given at construction, and
 * advances a static counter on each click.
 */
package app;

import android.view.View;

public final class TooltipHostClickListener implements View.OnClickListener {
    private static int clickState = 1;
    private static int clickSeed;
    private TooltipHost host;

    public TooltipHostClickListener(TooltipHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // clickState becomes clickSeed plus 93 modulo 128; both branches pass the same host to
        // handleClick.
        int step = clickSeed + 93;
        clickState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            TooltipHost.handleClick(this.host);
        } else {
            TooltipHost.handleClick(this.host);
            try {
                ((TooltipHostClickListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
