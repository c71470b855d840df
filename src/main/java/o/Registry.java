package o;


import kotlin.jvm.functions.Function0;
/**
 * Observers and listeners are added and removed through separate overloads.
 */
public interface Registry {
    void add(RegistryObserver listener);

    void add(RegistryListener listener);

    void remove(RegistryObserver listener);

    void remove(RegistryListener listener);

    void lookup(Function0<RegistryKey> segment);
}
