/*
 * Restricted counterpart of a one-argument coroutine wrapper: no context is taken, as the
 * restricted base class fixes it, and the block runs on the first resume, with the second resume's
 * value as the result.
 */
package o;

import kotlin.jvm.internal.TypeIntrinsics;


import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class RestrictedCreateCoroutine extends RestrictedContinuationImpl {
    private int label;

    private Function1 block;

    public RestrictedCreateCoroutine(Continuation uCont, Function1 block) {
        super(uCont);
        this.block = block;
        Intrinsics.checkNotNull(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // label moves before the block runs, so a block that resumes this continuation
                // during its own call lands in case 1 rather than running again.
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
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
