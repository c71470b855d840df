/*
 * Focus-change callback that takes a FocusState and passes its isFocused value, together with the
 * held MutableState, to BigDataChannelManager$InstanceHolder.updateSwitch. invoke casts the
 * argument and delegates to applyToggle, while the static counters only choose branches.
 */
package o;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class BigDataChannelManager$InstanceHolder$Screen$Switch$Listener extends Lambda implements Function1 {
    /**
     * Never read here directly; it is only handed to updateSwitch on each focus change.
     */
    private MutableState<Boolean> checkedState;

    BigDataChannelManager$InstanceHolder$Screen$Switch$Listener(MutableState<Boolean> switchPreferenceCompat) {
        super(1);
        this.checkedState = switchPreferenceCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = readSequence + 23;
            sequence = i % 128;
            int i1 = i % 2;
            // Throws ClassCastException for any argument that is not a FocusState.
            FocusState pool = (FocusState) obj;
            applyToggle(pool);
            Unit result = Unit.INSTANCE;
            int i2 = readSequence + 111;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    private void applyToggle(FocusState pool) {
        int i = readSequence + 95;
        sequence = i % 128;
        int i2 = i % 2;
        // A null FocusState fails here before the switch state is touched.
        Intrinsics.checkNotNullParameter(pool, "");
        BigDataChannelManager$InstanceHolder.updateSwitch(this.checkedState, pool.isFocused());
        int i3 = sequence + 119;
        readSequence = i3 % 128;
        int c = i3 % 2 != 0 ? 97 : 93;
        if (c != 97) {
            return;
        }
        // The null receiver makes this branch throw.
        ((BigDataChannelManager$InstanceHolder$Screen$Switch$Listener) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Counters that only steer branches.
    private static int sequence = 1;
    private static int readSequence = 0;
}
