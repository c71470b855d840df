/*
 * Wraps a one-argument function as a continuation that calls it on the first resume and completes
 * with the value of the second resume; label tracks the steps 0, 1 and 2.
 */
package o;

import kotlin.jvm.internal.TypeIntrinsics;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class CreateCoroutine extends ContinuationImpl {
    private int label;

    private Function1 block;

    public CreateCoroutine(Continuation uCont, CoroutineContext context, Function1 block) {
        super(uCont, context);
        this.block = block;
        Intrinsics.checkNotNull(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            // The block gets this object as its continuation, so if it suspends, its later resume
            // comes back here with label 1 and that value becomes the result.
            case 0:
                this.label = 1;
                if (!(obj instanceof Result.Failure)) {
                    Intrinsics.checkNotNull(this.block);
                    return ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 1)).invoke(this);
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            case 1:
                this.label = 2;
                if (!(obj instanceof Result.Failure)) {
                    return obj;
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            // label 2 means a result was already returned, so any further resume is rejected.
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
