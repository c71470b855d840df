/*
 * Wraps a stored call to RVEApiResponseCallback.invokeDefaultImpl as a Function1, holding the type
 * and two longs until invoke supplies the Continuation and the wrapped call's result is returned.
 */
package o;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class handleExtParams implements Function1 {
    private static int callState = 0;
    private static int callCount = 1;
    private long value;
    private long read;
    private setBackPerform.Type type;
    private RVEApiResponseCallback write;

    public handleExtParams(RVEApiResponseCallback write, setBackPerform.Type parcelizer, long value, long read) {
        this.write = write;
        this.type = parcelizer;
        this.value = value;
        this.read = read;
    }

    @Override
    public final Object invoke(Object response) {
        Object send;
        int next = callCount + 17;
        callState = next % 128;
        int parity = next % 2;
        // The argument must be a Continuation, or the cast throws ClassCastException.
        send = this.write.invokeDefaultImpl(this.type, this.value, this.read, (Continuation) response);
        int next2 = callState + 103;
        callCount = next2 % 128;
        int parity2 = next2 % 2;
        return send;
    }
}
