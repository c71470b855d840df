package o;

import java.util.List;

public interface ConsentCallbacks {
    void stopInput();

    void updateState(TextState oldState, TextState newState);

    void showKeyboard();

    /**
     * Edits arrive as lists of commands through onCommands, and actions arrive through onAction.
     */
    void startInput(TextState state, InputOptions options, Callback<? super List<? extends BufferCommand>, NoResult> onCommands, Callback<? super InputAction, NoResult> onAction);

    void hideKeyboard();

    void notifyFocusedRect(Bounds bounds);
}
