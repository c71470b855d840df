/*
 * Keeps a required one-argument callback that accepts a getGroupName, as the base state for
 * getPivotY implementations.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public abstract class AbstractTypedHolder implements getPivotY {
    private final Function1<getGroupName, Unit> _holder;

    public AbstractTypedHolder(Function1<? super getGroupName, Unit> holder) {
        Intrinsics.checkNotNullParameter(holder, "");
        // The cast drops the wildcard so the stored callback can be invoked with getGroupName
        // arguments.
        this._holder = (Function1<getGroupName, Unit>) holder;
    }
}
