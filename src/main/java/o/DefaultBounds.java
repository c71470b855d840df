/*
 * Holds lower and upper ValueHolder fields. The constructor creates both through Factory.register,
 * passing Integer.MAX_VALUE and the shared DefaultValuePolicy instance. The two holders are
 * separate objects that share the same starting arguments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBounds implements BoundsSource {
    ValueHolder<Integer> lower;
    ValueHolder<Integer> upper;

    public DefaultBounds() {
        Integer num = Integer.MAX_VALUE;
        DefaultValuePolicy type = DefaultValuePolicy.INSTANCE;
        Intrinsics.checkNotNull(type);
        ValuePolicy wrap = (ValuePolicy) type;
        Intrinsics.checkNotNullParameter(wrap, "");
        this.lower = (ValueHolder) Factory.register(num, wrap);
        DefaultValuePolicy type2 = DefaultValuePolicy.INSTANCE;
        Intrinsics.checkNotNull(type2);
        ValuePolicy wrap2 = (ValuePolicy) type2;
        Intrinsics.checkNotNullParameter(wrap2, "");
        this.upper = (ValueHolder) Factory.register(num, wrap2);
    }
}
