package o;

final class FlagMap extends ReduceOperation {
    private Combiner name;
    private Accumulator collection;
    private ValueSupplier supplier;
    private RVWebSocketClient client;

    FlagMap(Combiner name, Accumulator collection, ValueSupplier supplier, RVWebSocketClient client) {
        super((byte) 0);
        this.name = name;
        this.collection = collection;
        this.supplier = supplier;
        this.client = client;
    }

    @Override
    public final ResultSink getLifecycle() {
        return new JSONAware(this.supplier, this.collection, this.name);
    }

    protected ResultNode write(ResultNode resultNode) {
        throw new AbstractMethodError();
    }

    protected NodeBuilder makeNodeBuilder(long l, ArrayGenerator arrayGenerator) {
        throw new AbstractMethodError();
    }

    protected long read(PipelineHelper pipelineHelper) {
        throw new AbstractMethodError();
    }

    protected ResultNode evaluate(PipelineHelper pipelineHelper, ResultNode resultNode) {
        throw new AbstractMethodError();
    }

    protected void apply(PipelineHelper pipelineHelper, ResultNode resultNode) {
        throw new AbstractMethodError();
    }

    protected int flagsValue() {
        throw new AbstractMethodError();
    }

    protected void read(PipelineHelper pipelineHelper, ResultNode resultNode) {
        throw new AbstractMethodError();
    }

    @Override
    public final int getFlags() {
        return this.client.characteristics().contains(Characteristic.UNORDERED) ? OperationFlags.NOT_ORDERED : 0;
    }
}
