package core;

/** A token service (written from core.ValidationClickListener, which hands a core.ValidationManager the service's Listener). */
public interface TokenService {
    /** Who hears about the service's tokens. */
    interface Listener {
    }
}
