/*
 * Pairs a two-argument function with its receiver as a continuation in the restricted,
 * empty-context setting: the first resume calls function(receiver, this) and the second resume's
 * value, or its failure, ends the coroutine.
 */
package o;

import kotlin.jvm.internal.TypeIntrinsics;


import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class RestrictedCreateCoroutineWithReceiver extends RestrictedContinuationImpl {
    private int label;

    private Function2 function;
    private Object receiver;

    public RestrictedCreateCoroutineWithReceiver(Continuation uCont, Function2 function, Object receiver) {
        super(uCont);
        this.function = function;
        this.receiver = receiver;
        // A null uCont passes the base-class context check but fails here, so a built wrapper
        // always has a completion.
        Intrinsics.checkNotNull(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                this.label = 1;
                // A Result.Failure input holds a failure, and it is rethrown
                // instead of running the function.
                if (!(obj instanceof Result.Failure)) {
                    Intrinsics.checkNotNull(this.function);
                    return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.function, 2)).invoke(this.receiver, this);
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            case 1:
                // Any value given to the second resume is returned as the coroutine's result, and
                // a third resume reaches the default branch and throws.
                this.label = 2;
                if (!(obj instanceof Result.Failure)) {
                    return obj;
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
