/*
 * Holds a view and lets a coroutine get a ViewPair for it. await returns the pair at once when
 * both ViewRef.Finder lookups find a node. Otherwise it suspends on a cancellable continuation,
 * adds a pre-draw listener to the view's ViewTreeObserver, and registers a cancellation handler
 * that receives the same observer and listener. equals and hashCode use the view and the attached
 * flag.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.internal.Intrinsics;
public final class ViewAwaiter<T extends View> implements ViewRef<T> {
    private final boolean attached;
    private final T view;

    public ViewAwaiter(T t, boolean z) {
        this.view = t;
        this.attached = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAwaiter)) {
            return false;
        }
        ViewAwaiter viewAwaiter = (ViewAwaiter) obj;
        return Intrinsics.areEqual(this.view, viewAwaiter.view) && this.attached == viewAwaiter.attached;
    }

    @Override
    public final int hashCode() {
        // Adds the same 1231/1237 values that Boolean.hashCode uses, so equal objects hash
        // equally.
        return (this.view.hashCode() * 31) + (this.attached ? 1231 : 1237);
    }

    @Override
    public final T getView() {
        return this.view;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final Object await(PairFilter<? super ViewPair> pairFilter) {
        ViewNode first = ViewRef.Finder.first(this);
        ViewPair viewPair = null;
        if (first != null) {
            ViewNode second = ViewRef.Finder.second(this);
            viewPair = second != null ? new ViewPair(first, second) : null;
        }
        if (viewPair != null) {
            return viewPair;
        }
        // The continuation takes its context from the passed continuation argument.
        // initCancellability ties it to that job, so cancelling the caller fires the cancellation
        // handler below.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(ContextKeys.context(pairFilter), 1);
        CancellableContinuation continuation = continuationImpl;
        continuationImpl.initCancellability();
        ViewAwaiter viewAwaiter = this;
        ViewTreeObserver viewTreeObserver = viewAwaiter.getView().getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(viewAwaiter, viewTreeObserver, continuation);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        continuation.invokeOnCancellation(new CancelListener(viewAwaiter, viewTreeObserver, preDrawListener));
        // Yields COROUTINE_SUSPENDED while the continuation has not yet been resumed, otherwise
        // the value it was resumed with.
        Object result = continuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(pairFilter, "");
        }
        return result;
    }
}
