/*
 * Wraps a SimpleType so that the wrapper always reports itself as marked nullable, while the rest
 * is left to DelegatingSimpleTypeImpl.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

final class NullableDelegatingSimpleType extends DelegatingSimpleTypeImpl {
    public NullableDelegatingSimpleType(SimpleType simpleType) {
        super(simpleType);
        Intrinsics.checkNotNullParameter(simpleType, "");
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
    public final boolean isMarkedNullable() {
        return true;
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "");
        return new NullableDelegatingSimpleType(simpleType);
    }
}
