/*
 * A sized element with a fixed packed size and no content: it reports no line position and placing
 * it does nothing.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
final class EmptySizedElement extends SizedElement {

    public EmptySizedElement(int width, int height) {
        // width goes into the high 32 bits, height into the low 32 bits
        setSize(Sizes.fromPacked(height & 0xFFFFFFFFL | (long) width << 32));
    }

    @Override
    public final int getLinePosition(LineKey menuGroup) {
        Intrinsics.checkNotNullParameter(menuGroup, "");
        // Every non-null key gets this same sentinel.
        return Integer.MIN_VALUE;
    }

    @Override
    protected final void place(long x, float y, Function1<? super LayerSettings, Unit> z) { }
}
