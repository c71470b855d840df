/*
 * Holds a shared unmodifiable characteristics set containing only IDENTITY_FINISH, built once in
 * the static initializer, plus a Kahan compensated-summation step that updates a two-element array
 * in place.
 */
package app;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collector;

public final class CollectorCharacteristics {
    /**
     * Wrapped as unmodifiable, so attempts to change it throw UnsupportedOperationException.
     */
    static final Set<Collector.Characteristics> IDENTITY_FINISH_ONLY;

    static {
        Collector.Characteristics concurrent = Collector.Characteristics.CONCURRENT;
        Collector.Characteristics unordered = Collector.Characteristics.UNORDERED;
        Collector.Characteristics identityFinish = Collector.Characteristics.IDENTITY_FINISH;
        Collections.unmodifiableSet(EnumSet.of(concurrent, unordered, identityFinish));
        Collections.unmodifiableSet(EnumSet.of(concurrent, unordered));
        IDENTITY_FINISH_ONLY = Collections.unmodifiableSet(EnumSet.of(identityFinish));
        Collections.unmodifiableSet(EnumSet.of(unordered, identityFinish));
        Collections.emptySet();
    }

    // Kahan summation step: sums[0] holds the running sum, sums[1] the compensation.
    static void sumWithCompensation(double[] sums, double value) {
        double correctedValue = value - sums[1];
        double sum = sums[0];
        double newSum = sum + correctedValue;
        // Recovers the low-order bits lost in the addition: with sum 1e16 and value 1, newSum
        // rounds to 1e16, so the compensation becomes -1 and the next call adds it back.
        sums[1] = (newSum - sum) - correctedValue;
        sums[0] = newSum;
    }
}
