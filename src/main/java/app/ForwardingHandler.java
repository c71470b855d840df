/*
 * An OkHttp Interceptor that passes each chain, together with its stored function, to
 * RequestDispatcher.dispatch and returns that Response.
 */
package app;

import kotlin.jvm.functions.Function1;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForwardingHandler implements Interceptor {
    private static int callState;
    private static int callSeed = 1;
    private Function1<Interceptor.Chain, Response> delegate;

    public ForwardingHandler(Function1<Interceptor.Chain, Response> target) {
        super();
        this.delegate = target;
    }

    @Override
    public final Response intercept(Interceptor.Chain request) {
        // callSeed is never reassigned in this class, so i is 60 and even, and the following
        // branch is skipped.
        int i = callSeed + 59;
        callState = i % 128;
        Response result = RequestDispatcher.dispatch(this.delegate, request);
        if (i % 2 != 0) {
            // Always throws an ArithmeticException.
            int trap = 77 / 0;
        }
        return result;
    }
}
