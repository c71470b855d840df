/*
 * Adapts an IntMapper to IntFunction by passing apply's size argument unchanged to fromInt and
 * returning its result.
 */
package o;

import java.util.function.IntFunction;

public final class ArrayFactoryAdapter implements IntFunction {
    final IntMapper factory;

    public ArrayFactoryAdapter(IntMapper factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(int size) {
        return this.factory.fromInt(size);
    }
}
