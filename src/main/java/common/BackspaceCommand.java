/*
 * Applies a backspace to an EditBuffer: an active composition is deleted whole, a selected range
 * is deleted, and otherwise the one user-perceived character before the cursor is deleted, found
 * with a character BreakIterator. Every instance equals every other and shares the class's hash
 * code.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import java.text.BreakIterator;

public final class BackspaceCommand implements EditCommand {
    @Override
    public final void applyTo(EditBuffer buffer) {
        Intrinsics.checkNotNullParameter((Object) buffer, "");
        if (buffer.compositionStart != -1) {
            buffer.delete(buffer.compositionStart, buffer.compositionEnd);
            return;
        }
        int cursor = -1;
        // The cursor is -1 while a range is selected
        if ((buffer.selectionStart != buffer.selectionEnd ? -1 : buffer.selectionEnd) == -1) {
            int start = buffer.selectionStart;
            int end = buffer.selectionEnd;
            // Collapsing the selection to its start first leaves the cursor where the removed text
            // began.
            buffer.setSelection(buffer.selectionStart, buffer.selectionStart);
            buffer.delete(start, end);
            return;
        }
        // A cursor at 0 has nothing before it, so nothing is deleted.
        if ((buffer.selectionStart != buffer.selectionEnd ? -1 : buffer.selectionEnd) != 0) {
            String text = buffer.toString();
            int selectionStart = buffer.selectionStart;
            if (selectionStart == buffer.selectionEnd) {
                cursor = buffer.selectionEnd;
            }
            Intrinsics.checkNotNullParameter((Object) text, "");
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText(text);
            // For "ab" with the cursor at 2, preceding returns 1 and delete(1, 2) removes "b"; a
            // letter followed by a combining mark goes as one unit.
            int preceding = characterInstance.preceding(cursor);
            int currentStart = buffer.selectionStart;
            int currentEnd = buffer.selectionEnd;
            buffer.delete(preceding, currentStart == currentEnd ? currentEnd : -1);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.forClass(getClass()).hashCode();
    }

    @Override
    public final String toString() {
        return "BackspaceCommand()";
    }
}
