package o;


import app.Resource;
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

    /** The last string state reported (o/StringValueCollector.kt); none until one is. */
    java.util.concurrent.atomic.AtomicReference<Resource<String>> REPORTED = new java.util.concurrent.atomic.AtomicReference<>();

    /** Keeps a collected string state as the last one reported. */
    static void report(Resource<String> state) {
        REPORTED.set(state);
    }

    /** The last registry entry state collected (o/RegistryEntryCollector.kt); none until one is. */
    java.util.concurrent.atomic.AtomicReference<Resource<RegistryEntry>> UPDATED = new java.util.concurrent.atomic.AtomicReference<>();

    /** Keeps a collected registry entry state as the last one. */
    static void update(Resource<RegistryEntry> state) {
        UPDATED.set(state);
    }
    /** The listeners held for the registry (o/UnregisterTask.java): those added and those still waiting to be. */
    Holder holder = new Holder();

    /** The live listeners and the pending ones; an unregister takes a listener out of both. */
    final class Holder {
        public final java.util.Set<Listener> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
        public final java.util.Set<Listener> pending = new java.util.concurrent.CopyOnWriteArraySet<>();
    }
}
