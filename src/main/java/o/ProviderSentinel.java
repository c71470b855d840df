package o;

/**
 * The placeholder value that a scoped provider may hold while it is still being built (Dagger's
 * MemoizedSentinel): o/MemoizingProvider.java accepts it as "not set yet". Written from that caller
 * (DEVELOPERS.md step 3).
 */
public final class ProviderSentinel {
}
