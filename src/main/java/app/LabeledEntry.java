/*
 * Pairs a non-null value with a non-null label and prints as the label alone, so anything that
 * shows entries through toString shows the label.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledEntry extends DisplayEntry {
    public final String value;
    private final String label;

    public LabeledEntry(String value, String label) {
        super(null);
        Intrinsics.checkNotNull((Object) value, "");
        Intrinsics.checkNotNull((Object) label, "");
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
