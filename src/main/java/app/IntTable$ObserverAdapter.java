package app;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
/**
 * Wraps a Function1 so it can serve as a Observer; equality and hash come from the
 * delegate, so two adapters over the same function compare equal.
 */
final class IntTable$ObserverAdapter implements FunctionAdapter, Observer {
    private static int counter = 0;
    private static int seed = 1;
    private final Function1 delegate;

    IntTable$ObserverAdapter(Function1 delegate) {
        // Null is rejected here, so getDelegate and hashCode can dereference the delegate without
        // a check.
        Intrinsics.checkNotNull((Object) delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        FunctionBase<?> function;
        // Both branches return the same delegate; only the one taken on an even sum then throws.
        int i = counter + 11;
        seed = i % 128;
        if (i % 2 != 0) {
            function = (FunctionBase) this.delegate;
        } else {
            function = (FunctionBase) this.delegate;
            // Dereferences null on purpose; throws if reached.
            ((IntTable$ObserverAdapter) null).superHashCode();
        }
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        int i = seed + 103;
        counter = i % 128;
        // The delegate runs in either branch before any throw, so its side effects happen even
        // when the call later fails.
        if (i % 2 == 0) {
            this.delegate.invoke(value);
        } else {
            this.delegate.invoke(value);
            // Dereferences null on purpose; throws if reached.
            ((IntTable$ObserverAdapter) null).superHashCode();
        }
        int i2 = counter + 93;
        seed = i2 % 128;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z2;
        if (other instanceof Observer) {
            int i = seed + 107;
            counter = i % 128;
            // On the odd branch a Observer that is not a FunctionAdapter counts as equal,
            // while the even branch counts it as unequal.
            if (i % 2 != 0) {
                if (!(other instanceof FunctionAdapter)) {
                    z2 = true;
                } else {
                    z2 = Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
                }
            } else if (!(other instanceof FunctionAdapter)) {
                z2 = false;
            } else {
                z2 = Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else {
            z2 = false;
        }
        int i2 = counter + 95;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            // Dereferences null on purpose; throws if reached.
            ((IntTable$ObserverAdapter) null).superHashCode();
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        int i = seed + 27;
        counter = i % 128;
        // Consistent with equals for FunctionAdapter peers, because both use only the delegate.
        int hashCode = getFunctionDelegate().hashCode();
        int i2 = seed + 31;
        counter = i2 % 128;
        return hashCode;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
