/*
 * Adapts an IntBinaryOperator to isStaticInited, passing both ints to it in order and returning
 * its result unchanged.
 */
package o;

import java.util.function.IntBinaryOperator;

public final class readConfigServiceSwitch implements isStaticInited {
    public final IntBinaryOperator read;

    public readConfigServiceSwitch(IntBinaryOperator intBinaryOperator) {
        this.read = intBinaryOperator;
    }

    @Override
    public final int IconCompatParcelizer(int i, int i2) {
        return this.read.applyAsInt(i, i2);
    }
}
