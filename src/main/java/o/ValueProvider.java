package o;

/**
 * The provider that o/MemoizingProvider.java (the tree's copy of Dagger's DoubleCheck) wraps and is:
 * javax.inject's Provider under the tree's name (Dagger is not in pom.xml; javax.inject is). Written from
 * that caller (DEVELOPERS.md step 3).
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
