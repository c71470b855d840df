/*
 * Passes each click to ClickTarget.handleClick with the owner given at construction, and steps two
 * static counters that all instances share.
 */
package o;

import android.view.View;

public final class ClickCounter implements View.OnClickListener {
    /**
     * Both counters are static, so clicks on any instance advance the same values, and each is
     * kept below 128 by the modulo.
     */
    private static int sClicks = 1;
    private static int sNext = 0;
    private ClickTarget owner;

    public ClickCounter(ClickTarget owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sClicks always stays odd, so the first branch is not taken.
        int incremented = sClicks + 1;
        // sNext is always even here because sClicks is odd, and an even value stays even under %
        // 128.
        sNext = incremented % 128;
        if ((incremented % 2 != 0 ? 7 : 12) != 12) {
            ClickTarget.handleClick(this.owner);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ClickTarget.handleClick(this.owner);
        }
        // Worked example: on the first click sClicks 1 gives sNext 2, then sClicks becomes (2 +
        // 25) % 128 = 27; adding 25 to an even number keeps sClicks odd.
        int advanced = sNext + 25;
        sClicks = advanced % 128;
        int parity = advanced % 2;
    }
}
