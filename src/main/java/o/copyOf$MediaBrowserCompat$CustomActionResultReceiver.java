/*
 * A Kotlin one-argument function that converts its argument to float and passes it to the
 * Function1 returned by function.write(), which is fetched on every call rather than kept from
 * construction.
 */
package o;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class copyOf$MediaBrowserCompat$CustomActionResultReceiver extends Lambda implements Function1 {
    final calculateExtraLayoutSpace<Function1<Float, Float>> function;

    public copyOf$MediaBrowserCompat$CustomActionResultReceiver(calculateExtraLayoutSpace<? extends Function1<? super Float, Float>> space) {
        super(1);
        this.function = (calculateExtraLayoutSpace<Function1<Float, Float>>) (calculateExtraLayoutSpace) space;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a Number fails here with a ClassCastException.
        float floatValue = ((Number) value).floatValue();
        return (Float) this.function.write().invoke(floatValue);
    }
}
