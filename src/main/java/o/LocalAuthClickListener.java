/*
 * Click listener that hands the OfficialAppPoint it was built with to
 * OfficialAppPoint.onLocalAuthClick on each click.
 */
package o;

import android.view.View;

public final class LocalAuthClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int index;
    private OfficialAppPoint point;

    public LocalAuthClickListener(OfficialAppPoint point) {
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        // counter and index are static, so every instance shares them. counter takes (index + 119)
        // modulo 128, and the parity of the sum picks a branch; both branches make the same
        // onLocalAuthClick call.
        int i = index + 119;
        counter = i % 128;
        try {
            if (i % 2 == 0) {
                OfficialAppPoint.onLocalAuthClick(this.point);
                // always throws NullPointerException
                ((LocalAuthClickListener) null).superHashCode();
            } else {
                OfficialAppPoint.onLocalAuthClick(this.point);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
