/*
 * Int reduction: createAccumulator hands each run a fresh IntReducingAccumulator built from the
 * stored starting index and combiner. Every other protected hook throws AbstractMethodError, so
 * accumulator creation is the only usable path on this type.
 */
package o;

final class IntReduceOperation extends ReduceOperation {
    private IntCombiner source;
    private int index;

    IntReduceOperation(IntCombiner source, int index) {
        super((byte) 0);
        this.source = source;
        this.index = index;
    }

    @Override
    public final Accumulator createAccumulator() {
        return new IntReducingAccumulator(this.index, this.source);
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
