/*
 * Handles a view click by passing the builder and binder given to the constructor to the static
 * RVHttpRequest$Builder.handleClick; the view argument is not used.
 */
package o;

import android.view.View;

public final class BuilderClickListener implements View.OnClickListener {
    private ExtHubContextBinder binder;
    private RVHttpRequest$Builder builder;
    // Counters that decide whether the branch at the end of onClick is taken.
    private static int state = 0;
    private static int seed = 1;

    public BuilderClickListener(RVHttpRequest$Builder builder, ExtHubContextBinder extHubContextBinder) {
        this.builder = builder;
        this.binder = extHubContextBinder;
    }

    @Override
    public final void onClick(View view) {
        // state and seed are static, so all instances advance the same pair; because they start at
        // 0 and 1 and each update takes a non-negative sum modulo 128, both stay in 0 to 127.
        int i = seed + 91;
        state = i % 128;
        int i2 = i % 2;
        RVHttpRequest$Builder.handleClick(this.builder, this.binder);
        int i3 = state + 51;
        seed = i3 % 128;
        if ((i3 % 2 == 0 ? 6 : 75) != 75) {
            try {
                ((BuilderClickListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
