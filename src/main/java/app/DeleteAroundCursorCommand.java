/*
 * Deletes up to a given number of characters after and before a TextBuffer's selection as a single
 * TextEditCommand. The two lengths are checked once at construction and then drive both equality
 * and hashing, so two commands with the same lengths are interchangeable.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAroundCursorCommand implements TextEditCommand {
    private final int lengthAfterCursor;
    private final int lengthBeforeCursor;

    public DeleteAroundCursorCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        super();
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Checked after assignment; a negative length throws here, so apply can assume both
        // lengths are zero or more.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException(new StringBuilder().append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ").append(lengthBeforeCursor).append(" and ").append(lengthAfterCursor).append(" respectively.").toString().toString());
        }
    }

    @Override
    public final void apply(TextBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "");
        // The range after the selection is removed first, and the range before it is then computed
        // from selectionStart as read at that point. The long sum avoids int overflow for huge
        // lengths; e.g. selectionEnd 5, lengthAfterCursor 10 and text length 8 give min(15, 8) =
        // 8, deleting 5 to 8.
        buffer.delete(buffer.selectionEnd, (int) Math.min((long) buffer.selectionEnd + this.lengthAfterCursor, buffer.text.length()));
        // Clamped at 0, so selectionStart 2 with lengthBeforeCursor 5 deletes from 0 to 2.
        buffer.delete(Math.max(0, buffer.selectionStart - this.lengthBeforeCursor), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeleteAroundCursorCommand)) {
            return false;
        }

        DeleteAroundCursorCommand other = (DeleteAroundCursorCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor ? this.lengthAfterCursor == other.lengthAfterCursor : false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal commands share a hash.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor=").append(this.lengthAfterCursor).append(')').toString();
    }
}
