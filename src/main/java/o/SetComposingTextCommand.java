/*
 * Editing command that puts text into a buffer as the composing region and then moves the cursor
 * relative to that text. It replaces the current composition if one exists, otherwise the
 * selection, marks the inserted range as composing when non-empty, and collapses the selection at
 * the computed position. Equality and hashing use only the plain text and cursor offset.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class SetComposingTextCommand implements BufferCommand {
    final AnnotatedText annotatedString;
    final int newCursorPosition;

    private SetComposingTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        // An empty message string is passed to the null check.
        Intrinsics.checkNotNullParameter(annotatedText, "");
        this.annotatedString = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    public SetComposingTextCommand(String str, int newCursorPosition) {
        this(createText(str), newCursorPosition);
    }

    private static AnnotatedText createText(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        // Wraps the plain string with no extra annotation data.
        return new AnnotatedText(str, null, null, 6, null);
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "");
        // A compositionStart of -1 means the buffer has no active composition.
        boolean hasComposition = buffer.compositionStart != -1;
        int cursor = -1;
        if (hasComposition) {
            int start = buffer.compositionStart;
            // With a composition, the composing range is replaced, so existing composing text is
            // overwritten rather than appended to.
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, this.annotatedString.text);
            if (this.annotatedString.text.length() > 0) {
                // Empty text makes no setComposition call here.
                buffer.setComposition(start, this.annotatedString.text.length() + start);
            }
        } else {
            int start = buffer.selectionStart;
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, this.annotatedString.text);
            if (this.annotatedString.text.length() > 0) {
                buffer.setComposition(start, this.annotatedString.text.length() + start);
            }
        }
        // The cursor is taken only from a collapsed selection; a non-empty selection leaves it at
        // -1.
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int newCursor;
        // Positive offsets count from just after the cursor: with cursor 5 and offset 1 the result
        // is 5, with offset 2 it is 6.
        if (this.newCursorPosition > 0) {
            newCursor = (cursor + this.newCursorPosition) - 1;
        } else {
            // Zero or negative offsets count back from the text start: with cursor 5, text "abc"
            // and offset 0, the result is 5 - 3 = 2.
            newCursor = (cursor + this.newCursorPosition) - this.annotatedString.text.length();
        }
        // Clamping keeps the result within the buffer, so a -1 cursor or a large offset cannot
        // produce an out-of-range selection.
        int clampedCursor = RangeUtils.clamp(newCursor, 0, buffer.text.length());
        buffer.setSelection(clampedCursor, clampedCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        // Only the plain text is compared, so annotation differences do not affect equality.
        return Intrinsics.areEqual((Object) this.annotatedString.text, (Object) setComposingTextCommand.annotatedString.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedString.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.annotatedString.text);
        sb.append("', newCursorPosition=");
        sb.append(this.newCursorPosition);
        sb.append(')');
        return sb.toString();
    }
}
