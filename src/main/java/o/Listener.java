package o;

/**
 * A listener kept in a registry's holder (o/UnregisterTask.java removes it from the holder's live and pending
 * ones). Written from that caller (DEVELOPERS.md step 3): it is a {@link RegistryListener}, the kind a Registry adds.
 */
public interface Listener extends RegistryListener {
}
