/*
 * Per-element sink that keeps a running state: begin sets the state from the supplier, each long
 * goes with that state to the accumulating trackStub, and combine merges another instance's state
 * through the combiner. Both other element kinds, objects and boxed Longs, are routed through
 * processingInstruction. andThen and chain wrap this sink with a downstream stage.
 */
package o;

final class subList extends startStructure implements endObject, handlerParameterizedType {
    private trackStub read;
    private ValueSupplier valueSupplier;
    private deltaString combiner;

    subList(ValueSupplier valueSupplier, trackStub trackstub, deltaString deltastring) {
        this.valueSupplier = valueSupplier;
        this.read = trackstub;
        this.combiner = deltastring;
    }

    @Override
    public final void end() {
    }

    @Override
    public final void begin(long j) {
        // Replaces any earlier state, so a reused instance starts over from a fresh supplied
        // value; the size argument is ignored.
        this.state = this.valueSupplier.get();
    }

    @Override
    public final getBizJSContext andThen(getBizJSContext next) {
        return new getPerfLogData(this, next);
    }

    @Override
    public final isAppIdInList chain(isAppIdInList next) {
        return new isAppInList(0, this, next);
    }

    @Override
    public final void acceptLong(long j) {
        // The state itself is never reassigned here, so accumulation happens inside the value read
        // updates.
        this.read.accept(this.state, j);
    }

    @Override
    public final void combine(endObject endobject) {
        // The cast means the other sink must be a subList; the combiner gets this state first and
        // the other second.
        this.state = this.combiner.apply(this.state, ((subList) endobject).state);
    }

    @Override
    public final void accept(Object obj) {
        processingInstruction.read(this, obj);
    }

    @Override
    public final void acceptInt(int i) {
        processingInstruction.getDefaultViewModelProviderFactory();
        throw null;
    }

    @Override
    public final boolean read() {
        // Reports false unconditionally, so callers get the same answer whatever has been
        // received.
        return false;
    }

    @Override
    public final void write(Long l) {
        processingInstruction.acceptBoxed(this, l);
    }

    @Override
    public final void read(double d) {
        processingInstruction.getFullyDrawnReporter();
        throw null;
    }
}
