package o;

/** The key a Registry looks up. */
public interface RegistryKey {
}
