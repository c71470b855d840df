package o;

/**
 * The singleton that holds the app's {@link Binder} and {@link ApiNotFoundSender}: the singles of
 * o/ApiRegistrar.kt that give them (o/BinderFactory.kt, o/SendApiNotFoundFunction.kt) take them
 * from it. No implementation of either stands in the tree and nothing hands one over, so it holds
 * none, and resolving them fails when Koin builds the single (Koin's InstanceCreationException)
 * rather than asking Koin for the Binder again.
 */
public final class ResourceHolder {
    private static final ResourceHolder INSTANCE = new ResourceHolder();

    private Binder binder;

    private ApiNotFoundSender apiNotFoundSender;

    private Registry registry;

    private ResourceHolder() {
    }

    public static ResourceHolder getInstance() {
        return INSTANCE;
    }

    /** Gives the name that o/LoanRequestRepository.kt keeps when it is built. */
    public interface Registry {
        String getActivityResultRegistry();
    }

    /** The holder as o/LoanRequestRepository.kt reaches it. */
    public static ResourceHolder write() {
        return INSTANCE;
    }

    /** The name registry that o/LoanRequestRepository.kt reads a name from; none is handed over. */
    public Registry getRegistry() {
        return registry;
    }

    public Binder getBinder() {
        return binder;
    }

    public ApiNotFoundSender getApiNotFoundSender() {
        return apiNotFoundSender;
    }

    /** The current session (core.SessionStore's), or null when none is open. */
    public core.Session session() {
        return core.SessionStore.current();
    }
}
