package o;

/**
 * The provider that o/MemoizingProvider.java (the tree's copy of Dagger's DoubleCheck) wraps and is:
 * javax.inject's Provider under the tree's name (neither Dagger nor javax.inject is a compile dependency in
 * pom.xml). Written from that caller (DEVELOPERS.md step 3).
 */
public interface ValueProvider<T> {
    T get();
}
