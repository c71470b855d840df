/*
 * Adapts an IntToLongFunction to LongSource: valueAt(i) returns the function's result for i, with
 * no caching or range check.
 */
package o;

import java.util.function.IntToLongFunction;

public final class LongSourceAdapter implements LongSource {
    public final IntToLongFunction function;

    @Override
    public final long valueAt(int i) {
        return this.function.applyAsLong(i);
    }

    public LongSourceAdapter(IntToLongFunction intToLongFunction) {
        this.function = intToLongFunction;
    }
}
