package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class ClassCacheFactory {
    private static final boolean useClassValue;

    static {
        // Probe for java.lang.ClassValue; a failed lookup means it is unavailable
        Object outcome;
        try {
            outcome = Outcome.of(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            Intrinsics.checkNotNull(th, "");
            outcome = Outcome.of(new Outcome.Failure(th));
        }
        if (Outcome.isSuccess(outcome)) {
            outcome = Boolean.TRUE;
        }
        Object mapped = Outcome.of(outcome);
        useClassValue = (Boolean) (Outcome.isFailure(mapped) ? Boolean.FALSE : mapped);
    }

    public static final <V> ClassCache<V> createCache(Function1<? super Class<?>, ? extends V> compute) {
        Intrinsics.checkNotNull(compute, "");
        if (useClassValue) {
            return new ClassValueCache<V>(compute);
        } else {
            return new FallbackClassCache<V>(compute);
        }
    }
}
