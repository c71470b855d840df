/*
 * Turns a two-argument function and its receiver into a continuation that runs function(receiver,
 * this) on the first resume and finishes with the value of the second, keeping the given coroutine
 * context.
 */
package o;

import kotlin.jvm.internal.TypeIntrinsics;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class CreateCoroutineWithReceiver extends ContinuationImpl {
    private int label;

    private Function2 function;
    private Object receiver;

    public CreateCoroutineWithReceiver(Continuation uCont, CoroutineContext context, Function2 function, Object receiver) {
        super(uCont, context);
        this.function = function;
        this.receiver = receiver;
        Intrinsics.checkNotNull(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                this.label = 1;
                // A Result.Failure input carries a failure, and it is
                // rethrown instead of starting the function.
                if (!(obj instanceof Result.Failure)) {
                    Intrinsics.checkNotNull(this.function);
                    // beforeCheckcastToFunctionOfArity checks that the stored function accepts two
                    // arguments before the cast; this is passed as the continuation, so a
                    // suspended call later resumes into case 1.
                    return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.function, 2)).invoke(this.receiver, this);
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            case 1:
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
        // Casting to the type parameter T erases to Throwable at run time, so the original
        // exception passes through unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...) so each failure branch visibly ends.
        throw (T) thrown;
    }
}
