package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

final class ContinuationCallback implements CancelHandler, ResponseCallback {
    private final RequestCall request;
    private final CancellableContinuation<Payload> continuation;

    public ContinuationCallback(RequestCall request, CancellableContinuation<? super Payload> continuation) {
        this.request = request;
        this.continuation = (CancellableContinuation<Payload>) continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        // Runs when the waiting coroutine is cancelled. Cancelling the request stops the network
        // work.
        Throwable e = (Throwable) cause;
        try {
            request.cancel();
        } catch (Throwable ignored) {
            // failures while cancelling are ignored
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onResponse(RequestCall call, Payload item) {
        ResumableContinuation<Payload> resumable = (ResumableContinuation) continuation;
        ResultFactory.Companion companion = ResultFactory.companion;
        resumable.resumeWith(ResultFactory.success(item));
    }

    @Override
    public final void onFailure(RequestCall call, IOException e) {
        // A cancelled call means the continuation was already cancelled, so it must not be resumed
        // again.
        if (call.isCanceled()) return;

        ResumableContinuation<Payload> resumable = (ResumableContinuation) continuation;
        ResultFactory.Companion companion = ResultFactory.companion;
        Throwable error = (Throwable) e;
        Intrinsics.checkNotNullParameter(error, "");
        // The error is wrapped in a Failure result, so the caller resumes with the error instead
        // of a value.
        resumable.resumeWith(ResultFactory.success(new ResultFactory.Failure(error)));
    }
}
