/*
 * Adapts a ValueSource to LongToDoubleFunction by casting it to FunctionValueSource and delegating
 * to its function. Any other source type fails with ClassCastException on the first call.
 */
package app;

import java.util.function.LongToDoubleFunction;

public final class LongToDoubleDelegate implements LongToDoubleFunction {
    public final ValueSource source;

    public LongToDoubleDelegate(ValueSource source) {
        this.source = source;
    }

    @Override
    public final double applyAsDouble(long value) {
        return ((FunctionValueSource) this.source).function.applyAsDouble(value);
    }
}
