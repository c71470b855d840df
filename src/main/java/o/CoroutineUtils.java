/*
 * Builds and unwraps coroutine continuations: createCoroutine turns a receiver-taking suspend
 * function into an unstarted continuation, and intercepted swaps a continuation for its
 * intercepted form when one exists.
 */
package o;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public class CoroutineUtils {
    public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R thisRef, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(completion, "");
        Intrinsics.checkNotNullParameter(completion, "");
        // A function object that is a setTypeKey creates its own continuation; other functions are
        // wrapped in a state-machine class that only stores them and runs them on the first
        // resume.
        if (receiver instanceof setTypeKey) {
            return ((setTypeKey) receiver).create(thisRef, completion);
        }
        CoroutineContext context = completion.getContext();
        // An empty context means restricted suspension.
        return context == PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver ? (Continuation) new RestrictedCreateCoroutineWithReceiver(completion, receiver, thisRef) : (Continuation) new CreateCoroutineWithReceiver(completion, context, receiver, thisRef);
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> completion) {
        getChars continuationImpl;
        Intrinsics.checkNotNullParameter(completion, "");
        if (completion instanceof getChars) {
            continuationImpl = (getChars) completion;
        } else {
            continuationImpl = null;
        }
        // A completion that is not a getChars, or whose intercepted() gives null, is returned
        // unchanged.
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                completion = intercepted;
            }
        }
        return (Continuation<T>) completion;
    }
}
