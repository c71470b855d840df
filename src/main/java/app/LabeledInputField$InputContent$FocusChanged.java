package app;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The labelled input field's focus listener (app/LabeledInputField.java's onFocusEvent): keeps whether the field has
 * focus in the field's state (which animates its border to the accent colour).
 */
final class LabeledInputField$InputContent$FocusChanged extends Lambda<Unit> implements Function1<FocusState, Unit> {
    private final MutableState<Boolean> focused;

    LabeledInputField$InputContent$FocusChanged(MutableState<Boolean> focused) {
        super(1);
        this.focused = focused;
    }

    @Override
    public Unit invoke(FocusState state) {
        LabeledInputField.setFocusedState(focused, state.isFocused());
        return Unit.INSTANCE;
    }
}
