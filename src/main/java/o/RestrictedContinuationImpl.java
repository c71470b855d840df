/*
 * Base for continuations limited to the empty coroutine context: getContext always reports it and
 * the constructor rejects a completion with any other context, while a null completion passes.
 */
package o;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public abstract class RestrictedContinuationImpl extends setTypeKey {
    @Override
    public CoroutineContext getContext() {
        return PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public RestrictedContinuationImpl(Continuation<Object> nameFilter) {
        super(nameFilter);
        if (nameFilter != null && nameFilter.getContext() != PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
