package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class ProvidableLocal<T> extends LocalKey<T> {
    public ProvidableLocal(Function0<? extends T> fieldInfo) {
        // A null fieldInfo is rejected before the superclass sees it.
        Intrinsics.checkNotNull(fieldInfo, "");
        super(fieldInfo, null);
    }
}
