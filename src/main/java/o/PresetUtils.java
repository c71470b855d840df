/*
 * Scroll listener that shrinks an extended floating action button while a list scrolls down and
 * extends it again when the list scrolls up.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
public final class PresetUtils extends RecyclerView.OnScrollListener {
    // Branch counters; counterA stays even and counterB odd.
    private static int counterA = 0;
    private static int counterB = 1;
    private final ExtendedFloatingActionButton extendedFab;

    /**
     * Keeps the button this listener toggles; the Kotlin check rejects null.
     */
    public PresetUtils(ExtendedFloatingActionButton ext) {
        Intrinsics.checkNotNullParameter(ext, "");

        this.extendedFab = ext;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int i = (counterA + 59) % 128;
        counterB = i;
        if (!(i % 2 == 0)) {
            Intrinsics.checkNotNullParameter(recyclerView, "");
            super.onScrolled(recyclerView, dx, dy);
        } else {
            Intrinsics.checkNotNullParameter(recyclerView, "");
            super.onScrolled(recyclerView, dx, dy);
        }
        // A positive dy shrinks the button only while it is extended; a positive dy on a collapsed
        // button, or a dy of 0, changes nothing.
        if (!(dy > 0 && this.extendedFab.isExtended())) {
            if (dy < 0) {
                int i1 = (counterB + 21) % 128;
                counterA = i1;
                boolean extended = this.extendedFab.isExtended();
                if (i1 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }

                // extend is called only when scrolling up with a collapsed button, so further
                // upward events while it is extended do nothing.
                if (!extended) {
                    this.extendedFab.extend();
                    int i2 = (counterA + 29) % 128;
                    counterB = i2;
                    boolean z = i2 % 2 == 0;
                } else {
                    int i2 = (counterB + 47) % 128;
                    counterA = i2;
                    boolean z = i2 % 2 == 0;
                    return;
                }
            }
        } else {
            this.extendedFab.shrink();
            return;
        }
        int i22 = (counterB + 47) % 128;
        counterA = i22;
        boolean z2 = i22 % 2 == 0;
    }
}
