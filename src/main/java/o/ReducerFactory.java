/*
 * Supplies the building blocks for collecting and reducing values: factories for containers and
 * stats objects, accumulators that add one element or merge two containers, typed array creation,
 * min or max on doubles, predicate tests and pair combiners. One instance serves one role, picked
 * by the integer given to the constructor. Callers must pair a kind with the method that handles
 * it, because the casts inside each method assume the matching object types.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;
/**
 * Implements several small functional interfaces at once; the behaviour of each method is chosen by {@code kind}.
 */
public final class ReducerFactory implements ValueFactory, ValueFunction, ResultFunction, WorkerInitInjector, ValueConsumer, ValueSupplier, PairConsumer, DoubleOperator, DoubleMapper, ObjectDoubleConsumer, ComposablePredicate {
    /**
     * Selects the branch taken in create, accumulate, test, newArray, read, applyAsDouble and
     * combine; it is set once by the constructor.
     */
    private int kind;

    public ReducerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        // Kind 15 gives a DoubleStats, 16 an AccumulatorState, 17 an ArrayList and 19 an
        // AggregateState; every other kind, including 21 and 22 used by accumulate, gets a
        // LinkedHashSet.
        switch (this.kind) {
            case 15:
                return new DoubleStats();
            case 16:
                return new AccumulatorState();
            case 17:
                return new ArrayList<>();
            case 19:
                return new AggregateState();
            default:
                return new LinkedHashSet<>();
        }
    }

    /**
     * Adds one double to a DoubleStats whatever the kind, so obj must be one, such as the object
     * create makes for kind 15.
     */
    @Override
    public final void accept(Object obj, double d) {
        ((DoubleStats) obj).add(d);
    }

    @Override
    public final PairConsumer adapt(PairConsumer consumer) {
        // Every kind yields the same mode-2 ChainedFunction around this and the given consumer.
        int i = this.kind;
        if (i != 18) {
            if (i != 21) {
                if (i != 22) {
                    return new ChainedFunction(2, this, consumer);
                }
                return new ChainedFunction(2, this, consumer);
            }
            return new ChainedFunction(2, this, consumer);
        }
        return new ChainedFunction(2, this, consumer);
    }

    @Override
    public final void accumulate(Object obj, Object obj2) {
        // Kind 18 appends the element to a List, 21 adds it to a set and 22 merges one set into
        // another; every other kind merges two DoubleStats.
        int i = this.kind;
        if (i != 18) {
            if (i != 21) {
                if (i != 22) {
                    DoubleStats stats = (DoubleStats) obj;
                    DoubleStats other = (DoubleStats) obj2;
                    // Counts and the uncompensated sum add directly, while the compensated sum
                    // absorbs the other sum first and then the other compensation.
                    stats.count += other.count;
                    stats.plainSum += other.plainSum;
                    // compensated (Kahan) summation of the other sum and its compensation
                    double d = other.sum - stats.compensation;
                    // Example: sum 1 and other sum 2, with both compensations 0, give d=2, d2=3,
                    // compensation 0, d4=0, and a final sum of 3.
                    double d1 = stats.sum;
                    double d2 = d1 + d;
                    double d3 = stats.compensation = d2 - d1 - d;
                    double d4 = other.compensation - d3;
                    double d5 = d2 + d4;
                    stats.compensation = d5 - d2 - d4;
                    stats.sum = d5;
                    stats.min = Math.min(stats.min, other.min);
                    stats.max = Math.max(stats.max, other.max);
                    return;
                }
                ((LinkedHashSet) obj).addAll((LinkedHashSet) obj2);
                return;
            }
            ((LinkedHashSet) obj).add(obj2);
            return;
        }
        ((List) obj).add(obj2);
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 reads the present flag of a TemplateBridgeExtension and 28 that of a
        // NumberResult; any other kind passes an ObjectResult when its value is non-null.
        int i = this.kind;
        if (i != 0) {
            if (i != 28) {
                return ((ObjectResult) obj).value != null;
            }
            return ((NumberResult) obj).present;
        }
        return ((TemplateBridgeExtension) obj).present;
    }

    @Override
    public final ComposablePredicate chain(ComposablePredicate predicate) {
        // All kinds build a CombinedPredicate with mode 1, while wrap uses mode 0 with the same
        // operands.
        int i = this.kind;
        if (i != 0) {
            if (i != 28) {
                return new CombinedPredicate(this, predicate, 1);
            }
            return new CombinedPredicate(this, predicate, 1);
        }
        return new CombinedPredicate(this, predicate, 1);
    }

    @Override
    public final long size(Object obj) {
        // Reports 1 for any input.
        int marker = ObjectArrayType.initMarker;
        return 1L;
    }

    /**
     * Ignores its argument for every kind.
     */
    @Override
    public final void consume(Object obj) {
    }

    @Override
    public final Function2 bind(ValueTransform transform) {
        return new ChainedFunction(3, this, transform);
    }

    /**
     * Boxes the double into a Double.
     */
    @Override
    public final Object toValue(double d) {
        return d;
    }

    @Override
    public final ValueConsumer andThen(ValueConsumer consumer) {
        // Both branches build the same mode-0 ChainedFunction.
        if (this.kind != 13) {
            return new ChainedFunction(0, this, consumer);
        }
        return new ChainedFunction(0, this, consumer);
    }

    @Override
    public final ComposablePredicate wrap(ComposablePredicate predicate) {
        int i = this.kind;
        if (i != 0) {
            if (i != 28) {
                return new CombinedPredicate(this, predicate, 0);
            }
            return new CombinedPredicate(this, predicate, 0);
        }
        return new CombinedPredicate(this, predicate, 0);
    }

    @Override
    public final Object newArray(int i) {
        // Kinds 7 and 9 give Object[], 10 gives Integer[], 11 gives Long[], and any other kind
        // gives Double[], each of length i.
        switch (this.kind) {
            case 7: {
                int marker = ObjectArrayType.initMarker;
                return new Object[i];
            }
            case 9:
                return new Object[i];
            case 10: {
                int marker = TypeReference.initMarker;
                return new Integer[i];
            }
            case 11: {
                int marker = LongArrayType.initMarker;
                return new Long[i];
            }
            default: {
                int marker = JSONType.initMarker;
                return new Double[i];
            }
        }
    }

    @Override
    public final Object read(long j) {
        // Kind 2 uses LongValues.wrap, and every other kind uses LongValues.box.
        if (this.kind != 2) {
            return LongValues.box(j);
        }
        return LongValues.wrap(j);
    }

    @Override
    public final double applyAsDouble(double d, double d1) {
        // Kind 23 keeps the minimum and every other kind the maximum; for example, 2.0 and 5.0
        // give 2.0 under kind 23 and 5.0 otherwise.
        if (this.kind != 23) {
            return Math.max(d, d1);
        }
        return Math.min(d, d1);
    }

    @Override
    public final ComposablePredicate toPredicate() {
        // Every kind returns a mode-0 DerivedPredicate over this.
        int i = this.kind;
        if (i != 0) {
            if (i != 28) {
                return new DerivedPredicate(0, this);
            }
            return new DerivedPredicate(0, this);
        }
        return new DerivedPredicate(0, this);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Kind 1 pairs two ElementParts into a LifecycleManager, 3 pairs two IndexedParts and 5
        // pairs two CountedParts; any other kind pairs two MeasuredParts into an ExtHubEventUtil.
        int i = this.kind;
        if (i != 1) {
            if (i != 3) {
                if (i != 5) {
                    return new ExtHubEventUtil((MeasuredPart) obj, (MeasuredPart) obj2);
                }
                return new CountedPartPair((CountedPart) obj, (CountedPart) obj2);
            }
            return new IndexedPartPair((IndexedPart) obj, (IndexedPart) obj2);
        }
        return new LifecycleManager((ElementPart) obj, (ElementPart) obj2);
    }
}
