/*
 * Picks, once when the class loads, which per-Class cache createCache returns: a ClassValueCache
 * when java.lang.ClassValue can be loaded, otherwise a FallbackClassCache, both computing values
 * through the given function.
 */
package o;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class ClassCacheFactory {
    private static final boolean useClassValue;

    static {
        // Probe for java.lang.ClassValue; a failed lookup means it is unavailable
        Object outcome;
        try {
            outcome = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            Intrinsics.checkNotNull(th, "");
            // Any Throwable from the lookup, not just ClassNotFoundException, becomes a failure
            // and so selects the fallback cache.
            outcome = ResultKt.createFailure(th);
        }
        if (!(outcome instanceof Result.Failure)) {
            outcome = Boolean.TRUE;
        }
        Object mapped = outcome;
        useClassValue = (Boolean) (mapped instanceof Result.Failure ? Boolean.FALSE : mapped);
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
