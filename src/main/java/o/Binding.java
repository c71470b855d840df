package o;

/**
 * What o/BindingRegistry.java keeps per data class (its entries' {@code binding}, found by the class it handles) and
 * what o/BundleTagHolder.java implements. No caller calls a member of it (DEVELOPERS.md step 3: only the members
 * that the callers call).
 */
public interface Binding<T> {
}
