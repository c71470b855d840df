/*
 * Wraps a ValueProvider so its first result is cached and returned on every later get, using
 * double-checked locking on the volatile value field. The wrapped provider is dropped once a
 * result is stored.
 */
package o;

public final class MemoizingProvider<T> implements ValueProvider<T> {

    private static final Object UNSET = new Object();

    private volatile Object value = UNSET;

    private volatile ValueProvider<T> provider;

    private MemoizingProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }


    @Override
    public final T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();

                    Object provided = value;

                    // A recursive get inside provider.get may already have stored a value; the
                    // same instance or a ProviderSentinel there is accepted, a different value is
                    // an error.
                    if (!(provided == UNSET || provided instanceof ProviderSentinel) && (provided != result)) {
                        String msg = new StringBuilder()
                                .append("Scoped provider was invoked recursively returning different results: ")
                                .append(provided).append(" & ").append(result)
                                .append(". This is likely due to a circular dependency.")
                                .toString();
                        throw new IllegalStateException(msg);
                    }

                    value = result;
                    // Released after caching; later calls never reach it because value is no
                    // longer UNSET.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> of(P p) {
        return new MemoizingProvider<>(p);
    }
}
