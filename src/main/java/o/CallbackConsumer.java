/*
 * Adapts a Kotlin one-argument function into a sendNextSdkClick writer: write casts its argument
 * to IBigDataChannelCallback, then dispatch pulls that callback's value and hands it to the stored
 * function only when it is non-null. The two static counters are shared by every instance and are
 * advanced mod 128 on each call.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CallbackConsumer<T> implements sendNextSdkClick {
    // Counters driving the parity checks below; some parities end in an exception.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Receives each non-null value; null values are dropped before they reach it.
     */
    private final Function1<T, Unit> consumer;

    public CallbackConsumer(Function1<? super T, Unit> type) {
        Intrinsics.checkNotNullParameter((Object) type, "");
        this.consumer = (Function1<T, Unit>) type;
    }

    @Override
    public final void write(Object obj) {
        // With fresh statics (seed 0), 0+125 gives 125, which is odd, so the plain branch runs.
        int i = branchSeed + 125;
        branchState = i % 128;
        if (i % 2 == 0) {
            dispatch((IBigDataChannelCallback) obj);
            int i2 = 93 / 0;
        } else {
            dispatch((IBigDataChannelCallback) obj);
        }
        int i3 = branchState + 49;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    private void dispatch(IBigDataChannelCallback<? extends T> bigDataChannelCallback) {
        int i = branchSeed + 81;
        branchState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter((Object) bigDataChannelCallback, "");
        T value = bigDataChannelCallback.write();
        // A null result ends the call without invoking the consumer.
        if (value != null) {
            int i3 = branchSeed + 37;
            branchState = i3 % 128;
            if (i3 % 2 != 0) {
                this.consumer.invoke(value);
            } else {
                this.consumer.invoke(value);
                int i4 = 77 / 0;
            }
        }
        int i5 = branchState + 125;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }
}
