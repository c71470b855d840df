/*
 * LocalKey subclass built from a Function0 that must be non-null.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class ProvidableLocal<T> extends LocalKey<T> {
    public ProvidableLocal(Function0<? extends T> fieldInfo) {
        super(checked(fieldInfo), null);
    }

    /**
     * Runs the null check inside the super call's argument, because Java requires super to come
     * first in a constructor.
     */
    private static <R> Function0<? extends R> checked(Function0<? extends R> fieldInfo) {
        Intrinsics.checkNotNull(fieldInfo, "");
        return fieldInfo;
    }
}
