/*
 * Terminal "find" operation holding an exclusive flag, a fallback value, a predicate and a
 * collector supplier. Sequential evaluation runs the whole pipeline into a single collector, while
 * parallel evaluation hands the work to an ExtHubApiResponse task. getFlags adds NON_EXCLUSIVE
 * when exclusive is false.
 */
package o;

final class ExtHubBridgeExtensionManifest implements TerminalOperation {
    final boolean exclusive;
    final Object fallback;
    final ComposablePredicate predicate;
    final ValueSupplier supplier;

    /**
     * The supplier is taken as a CollectorSupplier but stored as a ValueSupplier.
     */
    ExtHubBridgeExtensionManifest(boolean exclusive, Object fallback, ComposablePredicate predicate, CollectorSupplier supplier) {
        this.exclusive = exclusive;
        this.fallback = fallback;
        this.predicate = predicate;
        this.supplier = supplier;
    }

    @Override // o.TerminalOperation
    public final Object evaluateSequential(StreamPipeline launchMode, SplitSource ms) {
        ResultCollector predicateBuilder = (ResultCollector) this.supplier.get();
        launchMode.copyInto(ms, predicateBuilder);
        Object result = predicateBuilder.getResult();
        // A null result means nothing was found, so the fallback is returned.
        return result == null ? this.fallback : result;
    }

    @Override // o.TerminalOperation
    public final Object evaluateParallel(StreamPipeline launchMode, SplitSource ms) {
        // invoke runs the task in the calling thread and returns the task's result once it
        // completes.
        return new ExtHubApiResponse(this, launchMode, ms).invoke();
    }

    @Override // o.TerminalOperation
    public final int getFlags() {
        // COMMON is always set; NON_EXCLUSIVE is OR-ed in only when exclusive is false.
        return OperationFlags.COMMON | (this.exclusive ? 0 : OperationFlags.NON_EXCLUSIVE);
    }
}
