package o;

/**
 * The provider that o/MemoizingProvider.java (the tree's copy of Dagger's DoubleCheck) wraps and is: the
 * shape of javax.inject's Provider (one `get()`), which is not on the app's class path (Dagger and
 * javax.inject are not in pom.xml's main dependencies). Written from that caller (DEVELOPERS.md step 3).
 */
public interface ValueProvider<T> {
    T get();
}
