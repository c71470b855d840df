/*
 * Immutable record of a label with its offset, length and index; the three-argument constructor
 * sets index to -1.
 */
package app;

final class LabelEntry {
    public final int length;
    public final int offset;
    public final int index;
    public final String label;

    LabelEntry(String label, int offset, int length, int index) {
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.index = index;
    }

    LabelEntry(String label, int offset, int length) {
        this(label, offset, length, -1);
    }
}
