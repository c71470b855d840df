/*
 * Keeps the Integer range of a RangeHolder looked up in the given characteristics, or null when
 * the lookup finds none.
 */
package o;

import android.util.Range;

public final class drawHorizontalDivider {
    public final Range<Integer> range;

    public drawHorizontalDivider(getCardElevation characteristics) {
        RangeHolder holder = characteristics.get(RangeHolder.class);
        if (holder == null) {
            this.range = null;
        } else {
            this.range = holder.range;
        }
    }
}
