/*
 * Holds a LongToDoubleFunction in a public field so that it can be passed where a
 * LongToDoubleMapper is expected.
 */
package o;

import java.util.function.LongToDoubleFunction;

public final class LongToDoubleFunctionMapper implements LongToDoubleMapper {
    public final LongToDoubleFunction function;

    public LongToDoubleFunctionMapper(LongToDoubleFunction function) {
        this.function = function;
    }
}
