/*
 * Long reduction: createAccumulator returns a new LongReducingAccumulator seeded with the stored
 * starting position and combiner. Every other protected hook throws AbstractMethodError, so
 * accumulator creation is the only usable path on this type.
 */
package o;

final class LongReduceOperation extends ReduceOperation {
    private LongCombiner source;
    private long position;

    LongReduceOperation(LongCombiner source, long position) {
        super((byte) 0);
        this.source = source;
        this.position = position;
    }

    @Override
    public final Accumulator createAccumulator() {
        // Fresh per call so partial results from separate runs stay independent.
        return new LongReducingAccumulator(this.position, this.source);
    }

    protected Receiver copyAndReturn(DataSource fsaOperator, Receiver paddingValue) {
        throw new AbstractMethodError();
    }

    protected int flags() {
        throw new AbstractMethodError();
    }

    protected ResultBuilder newBuilder(long paddingSize, ElementFactory fsaOperator) {
        throw new AbstractMethodError();
    }

    protected void copyWithCancel(DataSource fsaOperator, Receiver paddingValue) {
        throw new AbstractMethodError();
    }

    protected long sizeOf(DataSource fsaOperator) {
        throw new AbstractMethodError();
    }

    protected void copy(DataSource fsaOperator, Receiver paddingValue) {
        throw new AbstractMethodError();
    }

    protected Receiver wrap(Receiver paddingValue) {
        throw new AbstractMethodError();
    }
}
