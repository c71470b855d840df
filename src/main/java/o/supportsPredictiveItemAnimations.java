/*
 * Iterator over a flat array of alternating keys and values, yielding each pair as a map entry.
 */
package o;

import java.util.Map;

public final class supportsPredictiveItemAnimations<K, V> extends validateChildOrder {
    @Override
    public final Object next() {
        int i = this.index;
        int i2 = this.read;
        // Moves index forward by two, so slots index-2 and index-1 hold the key and value just
        // consumed.
        this.index += 2;
        return (Map.Entry) new layoutChunk<>(this.entries[this.index - 2], this.entries[this.index - 1]);
    }
}
