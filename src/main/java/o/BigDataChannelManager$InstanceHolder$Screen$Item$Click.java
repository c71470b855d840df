/*
 * Zero-argument click handler that calls the wrapped callback with the string from
 * StringUtils2.emptyString() and returns Unit. invoke hands off to dispatch, which makes the
 * callback call; the static counters value and sequence are updated at each step and only choose
 * between branches.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
final class BigDataChannelManager$InstanceHolder$Screen$Item$Click extends Lambda implements Function0 {
    /**
     * Set once by the constructor and given one string per click.
     */
    private Function1<String, Unit> callback;

    BigDataChannelManager$InstanceHolder$Screen$Item$Click(Function1<? super String, Unit> getfieldtype) {
        super(0);
        this.callback = (Function1<String, Unit>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        // With the starting value 0, i is 93 and odd, so the else branch runs and sequence becomes
        // 93.
        int i = value + 93;
        sequence = i % 128;
        Unit result;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            dispatch();
            result = Unit.INSTANCE;
            // Dereferencing null makes this branch throw.
            int length = ((Object[]) null).length;
        } else {
            dispatch();
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Each branch invokes the callback first, so the string is delivered before the counters
     * change again; with sequence 1, value becomes 124 and then 36.
     */
    private void dispatch() {
        int i = sequence + 123;
        value = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            this.callback.invoke(StringUtils2.emptyString());
        } else {
            this.callback.invoke(StringUtils2.emptyString());
            int length = ((Object[]) null).length;
        }
        int i3 = sequence + 35;
        value = i3 % 128;
        char c = i3 % 2 != 0 ? '7' : 'E';
        if (c != 'E') {
            ((BigDataChannelManager$InstanceHolder$Screen$Item$Click) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Counters that only steer branches.
    private static int value = 0;
    private static int sequence = 1;
}
