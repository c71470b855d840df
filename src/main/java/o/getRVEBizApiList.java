/*
 * Adapts a delegate call into a one-argument function for Kotlin callers. It forwards the stored
 * handler and two long values, plus the incoming Continuation, to the delegate and returns
 * whatever the delegate returns. Two static counters are shared by every instance and advanced on
 * each call.
 */
package o;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class getRVEBizApiList implements Function1 {

    /**
     * Both counters stay in 0..127 because each update is reduced modulo 128.
     */
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;


    private setBackPerform.Type handler;
    private long primaryValue;
    private long secondaryValue;


    private onInit delegate;


    public getRVEBizApiList(onInit delegate, setBackPerform.Type handler, long primaryValue, long secondaryValue) {
        this.delegate = delegate;
        this.handler = handler;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Counter-driven branches; the calls on null throw NullPointerException.
        int next = primaryCounter + 23;
        secondaryCounter = next % 128;
        int parity = next % 2;
        boolean even = false;
        if (parity == 0) {
            even = true;
        }
        // The delegate call always runs before any parity check, and obj must be a Continuation or
        // the cast throws.
        Object result = this.delegate.MediaBrowserCompat$CustomActionResultReceiver(this.handler, this.primaryValue, this.secondaryValue, (Continuation) obj);
        if (even) {
            ((getRVEBizApiList) null).hashCode();
        }
        // For example, with primaryCounter 0, next is 23 and odd, so even stays false. Then
        // following is 23 + 87 = 110, primaryCounter becomes 110, and the even remainder selects
        // 'E', which returns result directly.
        int following = secondaryCounter + 87;
        primaryCounter = following % 128;
        if ((following % 2 != 0 ? 'L' : 'E') == 'E') {
            return result;
        }
        ((getRVEBizApiList) null).hashCode();
        return result;
    }
}
