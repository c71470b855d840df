package o;

/**
 * Starts function with receiver on the first resume, then passes the next result through. label
 * counts resumes and is never reset.
 */
public final class CreateCoroutineWithReceiver extends getChars {
    private int label;

    private castToBigInteger function;
    private Object receiver;

    public CreateCoroutineWithReceiver(NameFilter uCont, PropertyPreFilter context, castToBigInteger function, Object receiver) {
        super(uCont, context);
        this.function = function;
        this.receiver = receiver;
        getKoltinConstructorParameters.MediaBrowserCompat$CustomActionResultReceiver(uCont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label 0 starts the function and 1 returns its result. Each case advances label before it
        // can throw, so any later resume hits the default case.
        switch (this.label) {
            case 0:
                this.label = 1;
                // A parseMap.CustomActionResultReceiver input carries a failure, and it is
                // rethrown instead of starting the function.
                if (!(obj instanceof parseMap.CustomActionResultReceiver)) {
                    getKoltinConstructorParameters.MediaBrowserCompat$CustomActionResultReceiver(this.function);
                    // The 2 matches the two arguments passed to invoke: the receiver first, then
                    // this continuation.
                    return ((castToBigInteger) GriverBridgeCallNotFoundEvent.write(this.function, 2)).invoke(this.receiver, this);
                }
                throw sneakyThrow(((parseMap.CustomActionResultReceiver) obj).MediaBrowserCompat$CustomActionResultReceiver);
            case 1:
                this.label = 2;
                if (!(obj instanceof parseMap.CustomActionResultReceiver)) {
                    return obj;
                }
                throw sneakyThrow(((parseMap.CustomActionResultReceiver) obj).MediaBrowserCompat$CustomActionResultReceiver);
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
