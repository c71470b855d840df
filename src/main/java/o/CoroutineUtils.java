package o;

public class CoroutineUtils {
    public static final <R, T> NameFilter<isPrimitive> createCoroutine(castToBigInteger<? super R, ? super NameFilter<? super T>, ? extends Object> receiver, R thisRef, NameFilter<? super T> completion) {
        getKoltinConstructorParameters.write(receiver, "");
        getKoltinConstructorParameters.write(completion, "");
        getKoltinConstructorParameters.write(completion, "");
        // A receiver that is already a setTypeKey builds the continuation through its own create
        // method, and no wrapper is allocated.
        if (receiver instanceof setTypeKey) {
            return ((setTypeKey) receiver).create(thisRef, completion);
        }
        // The restricted wrapper is picked only when the completion's context is exactly the
        // PropertyFilter constant. Any other context is carried into the unrestricted wrapper.
        PropertyPreFilter context = completion.getContext();
        // An empty context means restricted suspension.
        return context == PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver ? (NameFilter) new RestrictedCreateCoroutineWithReceiver(completion, receiver, thisRef) : (NameFilter) new CreateCoroutineWithReceiver(completion, context, receiver, thisRef);
    }

    /**
     * Returns completion's intercepted() result when completion is a getChars and that result is
     * non-null. Otherwise completion comes back unchanged.
     */
    public static final <T> NameFilter<T> intercepted(NameFilter<? super T> completion) {
        getChars continuationImpl;
        getKoltinConstructorParameters.write(completion, "");
        if (completion instanceof getChars) {
            continuationImpl = (getChars) completion;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            NameFilter<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                completion = intercepted;
            }
        }
        return (NameFilter<T>) completion;
    }
}
