/*
 * Keeps a current value together with a stack of earlier values. push saves the current value
 * before replacing it, and undo pops the most recent saved value. reset empties the stack,
 * restores the constructor value and then calls the subclass's resetHook.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class dataToString<T> implements onAbandon<T> {
    private final T initial;
    private final List<T> history;
    private T current;

    public dataToString(T initialValue) {
        this.initial = initialValue;
        this.history = new ArrayList<>();
        this.current = initialValue;
    }

    public final T getInitial() {
        return initial;
    }

    @Override
    public final T read() {
        return current;
    }

    @Override
    public final void push(T value) {
        // The value being replaced is saved, so every push can be reversed by exactly one undo.
        history.add(current);
        current = value;
    }

    @Override
    public final void undo() {
        if (!history.isEmpty()) {
            current = history.remove(history.size() - 1);
        } else {
            // Undoing with nothing pushed throws IllegalStateException and leaves the current
            // value unchanged.
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public final void reset() {
        history.clear();
        current = initial;
        // resetHook runs after the state is restored, so subclasses see the initial value when it
        // is called.
        resetHook();
    }

    @Override
    public void write() {

    }
    protected abstract void resetHook();
}
