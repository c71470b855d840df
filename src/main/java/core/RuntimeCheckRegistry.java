package core;

/**
 * The registry of runtime checks (written from its users): core/DefaultRuntimeCheckConfigurer.java registers a
 * resource's checks with it; core/RuntimeCheckAuthHandler.java asks it for a mini app's entry by the app's id.
 */
public interface RuntimeCheckRegistry {
    void register(RuntimeCheck check);

    /** The entry of the app with this id; null when it has none. */
    Entry write(String id);

    /** An app's entry: its state (locked or not) and the authorizer its auth requests go through. */
    interface Entry {
        RuntimeCheck.State getState();

        Authorizer write();
    }

    /** Prepares an app's auth and gives the result for the status asked; either fails when the session has ended. */
    interface Authorizer {
        void prepare() throws com.dortatra.mpesa.commons.errors.AuthSessionException;

        AuthResult write(AuthResult status) throws com.dortatra.mpesa.commons.errors.AuthSessionException;
    }
}
