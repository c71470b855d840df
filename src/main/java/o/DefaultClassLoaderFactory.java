package o;

/**
 * One of the components that o/ActionSource.java supplies (its {@code getClassLoaderFactory()}; app/ComponentProvider.java and core/DefaultPoolHandlerProvider.java cast their factories to the same name). No line of the tree
 * calls a member of it, so it is written without members (DEVELOPERS.md step 3: only the members callers call).
 */
public interface DefaultClassLoaderFactory {
}
