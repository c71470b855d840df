package o;

/** Hands out a registered dependency by its type. */
public interface DependencyContainer {
    <T> T get(Class<T> type);
}
