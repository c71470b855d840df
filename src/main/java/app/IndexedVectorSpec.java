/*
 * Animates a multi-component vector by running one FloatCurve per component, taken from a
 * CurveProvider keyed on the component index. valueAt, velocityAt and endVelocity each fill their
 * own cached output vector, which is created on first use. Component i of the result comes from
 * curve i applied to component i of the initial, start and target vectors. duration is the longest
 * of the per-component durations, so the whole vector runs until its slowest component ends.
 * Callers get the same cached vector back on each call, so a result is overwritten by the next
 * call to the same method.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexedVectorSpec<V extends ValueVector> implements VectorSpec<V> {
    private final CurveProvider factory;
    private V combinedFirst;
    private V combinedSecond;
    private V combinedThird;

    @Override
    public final V valueAt(long durationNanos, V initialValue, V from, V to) {
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(to, "");
        // The output vector is allocated once, shaped like initialValue, and then reused. Its size
        // fixes how many components later calls fill, whatever the size of the vectors passed
        // then.
        if (this.combinedFirst == null) {
            Intrinsics.checkNotNullParameter(initialValue, "");
            ValueVector v = initialValue.newVector();
            Intrinsics.checkNotNull(v);
            this.combinedFirst = (V) v;
        }
        V v1 = this.combinedFirst;
        if (v1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            v1 = null;
        }
        int i = v1.size();
        for (int i2 = 0; i2 < i; i2++) {
            V v2 = this.combinedFirst;
            if (v2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                v2 = null;
            }
            // Each index is evaluated with only its own three scalars, so components never
            // influence one another.
            v2.set(i2, this.factory.curveAt(i2).valueAt(durationNanos, initialValue.get(i2), from.get(i2), to.get(i2)));
        }
        V v3 = this.combinedFirst;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return v3;
    }

    @Override
    public final long duration(V initialValue, V from, V to) {
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(to, "");
        int size = initialValue.size();
        IndexRange range;
        // An int size can meet this only when it equals Integer.MIN_VALUE. Any other size builds
        // the index range 0..size-1, over which the durations are compared.
        if (size <= Integer.MIN_VALUE) {
            range = IndexRange.Companion.empty();
        } else {
            range = new IndexRange(0, size - 1);
        }
        Iterator iterator = ((Iterable) range).iterator();
        long maxDuration = 0L;
        while (iterator.hasNext()) {
            int index = ((IndexIterator) iterator).nextIndex();
            // Taking the maximum means that component durations of 300 and 500 nanoseconds give
            // 500 for the whole vector.
            maxDuration = Math.max(maxDuration, this.factory.curveAt(index).duration(initialValue.get(index), from.get(index), to.get(index)));
        }
        return maxDuration;
    }

    @Override
    public final V velocityAt(long durationNanos, V initialValue, V from, V to) {
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(to, "");
        // Unlike valueAt, the velocity buffer takes its shape from the target vector.
        if (this.combinedSecond == null) {
            Intrinsics.checkNotNullParameter(to, "");
            ValueVector v = to.newVector();
            Intrinsics.checkNotNull(v);
            this.combinedSecond = (V) v;
        }
        V v1 = this.combinedSecond;
        if (v1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            v1 = null;
        }
        int i = v1.size();
        for (int i2 = 0; i2 < i; i2++) {
            V v2 = this.combinedSecond;
            if (v2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                v2 = null;
            }
            v2.set(i2, this.factory.curveAt(i2).velocityAt(durationNanos, initialValue.get(i2), from.get(i2), to.get(i2)));
        }
        V v3 = this.combinedSecond;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return v3;
    }

    @Override
    public final boolean isEndless() {
        return false;
    }

    @Override
    public final V endVelocity(V initialValue, V from, V to) {
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(to, "");
        // endVelocity keeps a separate third buffer, so its result does not overwrite the one
        // returned by velocityAt or valueAt.
        if (this.combinedThird == null) {
            Intrinsics.checkNotNullParameter(to, "");
            ValueVector v = to.newVector();
            Intrinsics.checkNotNull(v);
            this.combinedThird = (V) v;
        }
        V v1 = this.combinedThird;
        if (v1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            v1 = null;
        }
        int i = v1.size();
        for (int i2 = 0; i2 < i; i2++) {
            V v2 = this.combinedThird;
            if (v2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                v2 = null;
            }
            v2.set(i2, this.factory.curveAt(i2).endVelocity(initialValue.get(i2), from.get(i2), to.get(i2)));
        }
        V v3 = this.combinedThird;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return v3;
    }

    /**
     * Each component's curve is looked up through factory on every call rather than being stored
     * here.
     */
    public IndexedVectorSpec(CurveProvider factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        this.factory = factory;
    }

    // Uses the same curve for every index.
    public IndexedVectorSpec(FloatCurve curve) {
        this(new CurveProvider() {
            @Override
            public final FloatCurve curveAt(int index) {
                return curve;
            }
        });
        Intrinsics.checkNotNullParameter(curve, "");
    }
}
