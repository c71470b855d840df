/*
 * Holds one reduction's running result in the inherited value field. It is driven through the
 * ElementConsumer calls and can be linked in front of a downstream stage.
 */
package app;

// Folds elements into the inherited value: begin resets it to the initial value,
// accept applies the accumulator and combine merges another accumulator's value.
final class ReductionAccumulator extends ValueHolder implements ElementConsumer {
    private Object initialValue;
    private AccumulatorFunction accumulator;
    private CombinerFunction combiner;

    ReductionAccumulator(Object obj, AccumulatorFunction accumulatorFunction, CombinerFunction combinerFunction) {
        this.initialValue = obj;
        this.accumulator = accumulatorFunction;
        this.combiner = combinerFunction;
    }

    @Override
    public final void begin(long j) {
        // The size hint is ignored. Resetting here makes each run start from initialValue rather
        // than from the previous run's result.
        this.value = this.initialValue;
    }

    @Override
    public final void accept(Object obj) {
        // Example with an adding accumulator and initialValue 0: accepting 2 then 3 moves value
        // from 0 to 2 to 5.
        this.value = this.accumulator.apply(this.value, obj);
    }

    @Override
    public final void acceptInt(int i) {
        // Primitive ints are never folded in; if rejectInt returns, throw null still ends the call
        // with a NullPointerException.
        InputErrors.rejectInt();
        throw null;
    }

    @Override
    public final void combine(ElementConsumer other) {
        // other must be a ReductionAccumulator; the combiner receives this value first and the
        // other's second.
        ValueHolder holder = (ReductionAccumulator) other;
        this.value = this.combiner.apply(this.value, holder.value);
    }

    @Override
    public final boolean isCancelled() {
        // Never asks for early stop, so every element offered is accepted.
        return false;
    }

    @Override
    public final void acceptLong(long j) {
        InputErrors.rejectLong();
        throw null;
    }

    @Override
    public final Downstream link(Downstream downstream) {
        // Wraps this consumer together with the given downstream, passing 0 as the first argument.
        return new LinkedDownstream(0, this, downstream);
    }

    @Override
    public final void end() {
    }

    @Override
    public final void acceptDouble(double d) {
        InputErrors.rejectDouble();
        throw null;
    }
}
