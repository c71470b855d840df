/*
 * Ends text composition on an edit buffer by clearing its composing range; instances hold no state
 * of their own.
 */
package app;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingCommand implements TextEditCommand {
    @Override
    public final void apply(EditBuffer buffer) {
        // -1 on both ends clears the composing region
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final int hashCode() {
        // Hashing the class gives every instance the same hash, which matches equals treating any
        // two instances as equal.
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingCommand;
    }
}
