/*
 * Declares an interface of overloaded void, long and boolean operations with no body here;
 * createAnimators.read(Function1, Function0) returns an instance of this type.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public interface createAnimator {
    void IconCompatParcelizer();

    void IconCompatParcelizer(removeAnimatingView recyclerView);

    long IconCompatParcelizer(long id, boolean exit);

    void MediaBrowserCompat$CustomActionResultReceiver(hasPendingAdapterUpdates containerColor, boolean singleTimeUse);

    void RemoteActionCompatParcelizer();

    /**
     * The ten floats share one type, so the compiler cannot catch two of them being swapped;
     * implementers and callers must agree on their order.
     */
    void RemoteActionCompatParcelizer(float firstValue, float secondValue, float thirdValue, float fourthValue, float fifthValue, float sixthValue, float seventhValue, float eighthValue, float ninthValue, float tenthValue, long firstPacked, setScrollingTouchSlop valueInterpolator, boolean enabled, setRecycledViewPool listener, long secondPacked, long thirdPacked, int mode, getCallbackParameters playerConstants, isNotFirstLaunch vector);

    /**
     * Returns a boolean answer for the given long; what counts as true is left to each
     * implementer.
     */
    boolean RemoteActionCompatParcelizer(long position);

    void invalidate();

    void read(long value);

    /**
     * The first argument accepts any Function1 whose input is removeAnimatingView or a
     * supertype of it.
     */
    void read(Function1<? super removeAnimatingView, Unit> layoutDirection, Function0<Unit> ledPanel);

    void write(long value);
}
