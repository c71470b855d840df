/*
 * Wraps a Kotlin callback that takes an Integer, so callers can pass a primitive int. invoke boxes
 * the value and calls the callback, and shared static counters advance on every call.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class IntInvoker {
    private final Function1<Integer, Unit> invoker;
    private static int stateB = 1;
    private static int stateA = 0;

    public IntInvoker(Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNull(callback, "");
        // The cast narrows the wildcard type; this holds because the callback only consumes its
        // Integer argument.
        this.invoker = (Function1<Integer, Unit>) callback;
    }

    public final void invoke(int i) {
        int i2 = stateA + 17;
        stateB = i2 % 128;
        boolean z = i2 % 2 != 0;
        Function1<Integer, Unit> callback = this.invoker;
        Integer valueOf = Integer.valueOf(i);
        if (z) {
            callback.invoke(valueOf);
        } else {
            callback.invoke(valueOf);
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
