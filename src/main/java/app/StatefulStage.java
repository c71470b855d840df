/*
 * Serves as the base for pipeline stages that always report themselves as stateful. Switching
 * between sequential and parallel mode marks the stage and returns the same instance instead of
 * building a new one.
 */
package app;

abstract class StatefulStage extends PipelineStage {
    @Override
    final boolean isStateful() {
        return true;
    }

    @Override
    public final NumericStream sequential() {
        markSequential();
        return this;
    }

    @Override
    public final NumericStream parallel() {
        markParallel();
        return (NumericStream) this;
    }

    /**
     * Passes both arguments to the parent constructor unchanged.
     */
    StatefulStage(V8WorkerInitFinishedListener v8WorkerInitFinishedListener, int i) {
        super(v8WorkerInitFinishedListener, i);
    }
}
