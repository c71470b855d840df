package o;

/** An observer that a Registry adds and removes. */
public interface RegistryObserver {
}
