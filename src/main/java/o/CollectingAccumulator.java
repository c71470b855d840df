/*
 * Mutable-container accumulator for object elements: begin fills the inherited value from the
 * supplier, each accepted element is folded into it by the first pair consumer, and merge joins
 * another partial result into it with the second consumer.
 */
package o;

final class CollectingAccumulator extends ValueBox implements Accumulator {
    private ValueSupplier mSupplier;
    private PairConsumer mFirst;
    private PairConsumer mSecond;

    CollectingAccumulator(ValueSupplier supplier, PairConsumer first, PairConsumer second) {
        super();
        this.mSupplier = supplier;
        this.mFirst = first;
        this.mSecond = second;
    }

    @Override
    public final void begin(long startPosition) {
        value = this.mSupplier.get();
    }

    @Override
    public final void accept(Object missingType) {
        this.mFirst.accept(value, missingType);
    }

    @Override
    public final void acceptInt(int paddingSize) {
        // Primitive ints are not collected here; the call goes to ReduceOperation.rejectInt and
        // the method never returns normally.
        ReduceOperation.rejectInt();
        throw null;
    }

    @Override
    public final void merge(Accumulator missingType) {
        // The cast assumes the other partial result is also a CollectingAccumulator; any other
        // type raises ClassCastException.
        CollectingAccumulator srcOperator = (CollectingAccumulator) missingType;
        mSecond.accept(value, srcOperator.value);
    }

    @Override
    public final boolean isCancelled() {
        // Never asks for early termination, so every element is fed in.
        return false;
    }

    @Override
    public final void acceptLong(long paddingValue) {
        ReduceOperation.rejectLong();
        throw null;
    }

    @Override
    public final ValueConsumer andThen(ValueConsumer fieldReference) {
        return new ConsumerChain(0, this, fieldReference);
    }

    @Override
    public final void end() {

    }

    @Override
    public final void acceptDouble(double paddingValue) {
        ReduceOperation.rejectDouble();
        throw null;
    }
}
