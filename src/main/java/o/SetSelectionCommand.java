/*
 * Editing command that sets the selection to a start and end, first clamped to the buffer length
 * and then ordered so the smaller value comes first.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class SetSelectionCommand implements BufferCommand {
    private final int start;
    private final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "");
        // Both ends are clamped to 0 through the text length, so out-of-range values such as -3 or
        // 100 become 0 or the length.
        int clampedStart = RangeUtils.clamp(this.start, 0, buffer.text.length());
        int clampedEnd = RangeUtils.clamp(this.end, 0, buffer.text.length());
        // Reversed input is normalised: start 7 with end 2 becomes selection 2 to 7; equal values
        // give a collapsed cursor.
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
        } else {
            buffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        // Equality uses the raw, unclamped values, so two commands clamping to the same range can
        // still differ.
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
