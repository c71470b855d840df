package o;

import java.util.function.IntFunction;

/** An IntObjectFunction as a java.util.function.IntFunction (o/IntFunctionWrapper.java unwraps it again). */
public final class IntFunctionAdapter implements IntFunction {
    public final IntObjectFunction read;

    public IntFunctionAdapter(IntObjectFunction read) {
        this.read = read;
    }

    @Override
    public Object apply(int value) {
        return read.read(value);
    }
}
