/*
 * Adapts a java.util.function.IntFunction to IntObjectFunction, so that read(n) forwards to
 * apply(n).
 */
package o;

import java.util.function.IntFunction;

public final class IntFunctionWrapper
implements IntObjectFunction {
    public final IntFunction function;

    private IntFunctionWrapper(IntFunction function) {
        this.function = function;
    }

    /**
     * A null input stays null, and an IntFunctionAdapter gives back its stored read function
     * instead of a second wrapper.
     */
    public static IntObjectFunction wrap(IntFunction intFunction) {
        if (intFunction == null) {
            return null;
        }
        return intFunction instanceof IntFunctionAdapter ? ((IntFunctionAdapter)intFunction).read : new IntFunctionWrapper(intFunction);
    }

    @Override
    public final Object read(int n) {
        return this.function.apply(n);
    }
}
