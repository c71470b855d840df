package o;

/** A listener that a Registry adds and removes. */
public interface RegistryListener {
}
