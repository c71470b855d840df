/*
 * Wraps a Kotlin two-argument Integer function in CombiningFunction and passes null as the base
 * constructor's second argument.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
public final class IntegerRunning extends CombiningFunction {
    public IntegerRunning(Function2<? super Integer, ? super Integer, Integer> function) {
        super(function, null);
        Intrinsics.checkNotNullParameter(function, "");
    }
}
