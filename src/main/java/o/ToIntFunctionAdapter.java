/*
 * Adapts a java.util.function.ToIntFunction to ObjectToIntFunction, so an existing int-mapping
 * function can be passed where ObjectToIntFunction is expected.
 */
package o;

import java.util.function.ToIntFunction;

public final class ToIntFunctionAdapter implements ObjectToIntFunction {
    public final ToIntFunction function;

    public ToIntFunctionAdapter(ToIntFunction function) {
        this.function = function;
    }

    @Override // o.ObjectToIntFunction
    public final int toInt(Object obj) {
        return this.function.applyAsInt(obj);
    }
}
