/*
 * Pairs a computeHorizontalScrollOffset value with a no-argument callback; the constructor rejects
 * null for either, and both fields stay fixed after construction.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class animate<T> {
    final Function0<Unit> info;
    public final computeHorizontalScrollOffset<T> write;

    public animate(computeHorizontalScrollOffset<T> _write, Function0<Unit> _info) {
        Intrinsics.checkNotNullParameter(_write, "");
        Intrinsics.checkNotNullParameter(_info, "");
        write = _write;
        info = _info;
    }
}
