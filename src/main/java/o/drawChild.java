/*
 * Applies a single-value animation operation to each component of a vector type V, implementing
 * setInsetOffsetX for vectors. Velocity, value and end results are written into three cached
 * vectors. Each cache is created lazily from the first argument's newVector() and is reused on
 * every later call, so a returned vector is overwritten by the next call of the same kind. The
 * cached vector's size, fixed on first use, sets how many components each loop touches.
 * getDuration shares the velocity cache only to learn that size.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
final class drawChild<V extends getViewById> implements setInsetOffsetX<V> {
    private V velocityVector;
    private V valueVector;
    private V endVector;
    private final setGuidelineEnd operation;
    /**
     * The target value is read from the operation once, at construction, and never refreshed.
     */
    private final float targetValue;

    public drawChild(setGuidelineEnd setguidelineend) {
        Intrinsics.checkNotNullParameter(setguidelineend, "");
        this.operation = setguidelineend;
        this.targetValue = setguidelineend.getTargetValue();
    }

    @Override
    public final float getTargetValue() {
        return this.targetValue;
    }

    /**
     * Each component's velocity comes from the operation, given time j and only the matching
     * component of v2.
     */
    @Override
    public final V getVelocityAt(long j, V v, V v2) {
        Intrinsics.checkNotNullParameter(v, "");
        Intrinsics.checkNotNullParameter(v2, "");
        // The first call fixes the cache, so a later call with a longer vector still fills only as
        // many components as the first vector had.
        if (this.velocityVector == null) {
            Intrinsics.checkNotNullParameter(v, "");
            getViewById created = v.newVector();
            Intrinsics.checkNotNull(created);
            this.velocityVector = (V) created;
        }
        V v3 = this.velocityVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedProperty("");
            v3 = (V) null;
        }
        int size = v3.size();
        for (int i = 0; i < size; i++) {
            V v5 = this.velocityVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedProperty("");
                v5 = (V) null;
            }
            setGuidelineEnd setguidelineend = this.operation;
            v.get(i);
            v5.set(i, setguidelineend.getVelocityAt(j, v2.get(i)));
        }
        V v6 = this.velocityVector;
        if (v6 == null) {
            Intrinsics.throwUninitializedProperty("");
            return (V) null;
        }
        return v6;
    }

    /**
     * Each component's value comes from the operation, given time j and the matching components of
     * v and v2, and is written into valueVector.
     */
    @Override
    public final V getValueAt(long j, V v, V v2) {
        Intrinsics.checkNotNullParameter(v, "");
        Intrinsics.checkNotNullParameter(v2, "");
        if (this.valueVector == null) {
            Intrinsics.checkNotNullParameter(v, "");
            getViewById created = v.newVector();
            Intrinsics.checkNotNull(created);
            this.valueVector = (V) created;
        }
        V v3 = this.valueVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedProperty("");
            v3 = (V) null;
        }
        int size = v3.size();
        for (int i = 0; i < size; i++) {
            V v5 = this.valueVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedProperty("");
                v5 = (V) null;
            }
            v5.set(i, this.operation.getValueAt(j, v.get(i), v2.get(i)));
        }
        V v6 = this.valueVector;
        if (v6 == null) {
            Intrinsics.throwUninitializedProperty("");
            return (V) null;
        }
        return v6;
    }

    /**
     * Returns the longest per-component duration, computed from v2 alone: durations 100, 250 and
     * 80 give 250, and a zero-size vector gives 0.
     */
    @Override
    public final long getDuration(V v, V v2) {
        Intrinsics.checkNotNullParameter(v, "");
        Intrinsics.checkNotNullParameter(v2, "");
        if (this.velocityVector == null) {
            Intrinsics.checkNotNullParameter(v, "");
            getViewById created = v.newVector();
            Intrinsics.checkNotNull(created);
            this.velocityVector = (V) created;
        }
        V v3 = this.velocityVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedProperty("");
            v3 = (V) null;
        }
        int size = v3.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            v.get(i);
            j = Math.max(j, this.operation.getDuration(v2.get(i)));
        }
        return j;
    }

    /**
     * Each end component comes from the operation's getEndValue applied to the matching components
     * of v and v2.
     */
    @Override
    public final V getEndVector(V v, V v2) {
        Intrinsics.checkNotNullParameter(v, "");
        Intrinsics.checkNotNullParameter(v2, "");
        if (this.endVector == null) {
            Intrinsics.checkNotNullParameter(v, "");
            getViewById created = v.newVector();
            Intrinsics.checkNotNull(created);
            this.endVector = (V) created;
        }
        V v3 = this.endVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedProperty("");
            v3 = (V) null;
        }
        int size = v3.size();
        for (int i = 0; i < size; i++) {
            V v5 = this.endVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedProperty("");
                v5 = (V) null;
            }
            v5.set(i, this.operation.getEndValue(v.get(i), v2.get(i)));
        }
        V v6 = this.endVector;
        if (v6 == null) {
            Intrinsics.throwUninitializedProperty("");
            return (V) null;
        }
        return v6;
    }
}
