package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's flow components, kept one per class. Written from its caller
 * (o/ServerApiBizHandler.java clears the transaction flow's component before a new transaction
 * request, so the next flow starts from a fresh one); nothing registers one yet.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> kind, T component) {
        components.put(kind, component);
    }

    public <T> T get(Class<T> kind) {
        return kind.cast(components.get(kind));
    }

    public void clear(Class<?> kind) {
        components.remove(kind);
    }
}
