/*
 * Fetches a BoolIntersectionResolver through Koin the first time getResolver is called and reuses
 * that value afterwards. create returns a fresh anonymous subclass, and get forwards to
 * getResolver.
 */
package o;

import kotlin.Lazy;

public abstract class ResolverProvider {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    /**
     * inject returns a Lazy, so building a provider does no lookup; Koin resolves the instance on
     * the first getValue.
     */
    private final Lazy resolverSource = org.koin.java.KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public final BoolIntersectionResolver getResolver() {
        try {
            int i = sCounterB + 53;
            sCounterA = i % 128;
            int i2 = i % 2;
            // Later calls get the value the Lazy already holds instead of a second Koin lookup.
            BoolIntersectionResolver boolIntersectionResolver = (BoolIntersectionResolver) this.resolverSource.getValue();
            int i3 = sCounterA + 55;
            sCounterB = i3 % 128;
            if (i3 % 2 != 0) {
                // throws an ArithmeticException
                int i4 = 3 / 0;
            }
            return boolIntersectionResolver;
        } catch (Exception e) {
            throw e;
        }
    }

    /** The provider an adapter asks (o/FilterableAdapter.kt: `ResolverProvider.create(this)`): Koin's resolver. */
    public static ResolverProvider create(Object owner) {
        // Each call returns a new provider with its own Lazy.
        return new ResolverProvider() {
        };
    }

    /** The resolver, as getResolver() gives it. */
    public final BoolIntersectionResolver get() {
        return getResolver();
    }
}
