package o;

import androidx.compose.runtime.MutableState;

/**
 * The search field's composable holder as its compiled lambdas call it: the accessor through which
 * the focus listener writes the field's remembered focused state.
 */
final class BigDataChannelManager$InstanceHolder {
    private BigDataChannelManager$InstanceHolder() {
    }

    /** Sets the remembered focused state. */
    static void updateSwitch(MutableState<Boolean> state, boolean focused) {
        state.setValue(focused);
    }
}
