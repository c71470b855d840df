/*
 * Declares the callbacks of a text input session: start and stop input with state and command
 * handlers, push state changes, show or hide the keyboard, report a focused rectangle.
 */
package o;

import kotlin.Unit;
import java.util.List;

public interface ConsentCallbacks {
    void stopInput();

    void updateState(TextState oldState, TextState newState);

    void showKeyboard();

    void startInput(TextState state, InputOptions options, Callback<? super List<? extends BufferCommand>, Unit> onCommands, Callback<? super InputAction, Unit> onAction);

    void hideKeyboard();

    void notifyFocusedRect(Bounds bounds);
}
