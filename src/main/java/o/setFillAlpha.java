/*
 * Decorates a dispatchLayoutStep1 by forwarding accepts, register, read and write to a wrapped
 * instance, returning its results unchanged. It also keeps a Function0 in the package-visible
 * fieldInfo field.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class setFillAlpha implements dispatchLayoutStep1 {
    private final dispatchLayoutStep1 delegate;
    final Function0<Unit> fieldInfo;

    /**
     * Both arguments must be non-null; Intrinsics throws on null before any field is assigned.
     */
    public setFillAlpha(dispatchLayoutStep1 dispatchlayoutstep1, Function0<Unit> fieldInfo) {
        Intrinsics.checkNotNullParameter((Object) dispatchlayoutstep1, "");
        Intrinsics.checkNotNullParameter((Object) fieldInfo, "");
        this.fieldInfo = fieldInfo;
        this.delegate = dispatchlayoutstep1;
    }

    @Override
    public final boolean accepts(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return this.delegate.accepts(obj);
    }

    @Override
    public final dispatchLayoutStep1.write register(String str, Function0<?> fieldInfo) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter(fieldInfo, "");
        return this.delegate.register(str, fieldInfo);
    }

    @Override
    public final Object read(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        return this.delegate.read(str);
    }

    /**
     * Unlike the other forwarders, write takes no argument to check and returns the delegate's map
     * as it is.
     */
    @Override
    public final Map<String, List<Object>> write() {
        return this.delegate.write();
    }
}
