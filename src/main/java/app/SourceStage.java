/*
 * Implements the head stage of a double-valued pipeline, which reads directly from its source.
 * Sequential traversal adapts the source spliterator and pushes each element straight into the
 * consumer. Parallel traversal defers to the parent implementation. Switching modes changes this
 * stage and returns it.
 */
package app;

import java.util.function.DoubleConsumer;

public final class SourceStage extends PipelineStage {
    @Override
    final StageSink wrapSink(int i, StageSink sink) {
        // Wrapping a sink is not supported on this stage and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void forEach(DoubleConsumer DoubleConsumer) {
        if (!isParallel()) {
            PipelineStage.adapt(sourceSpliterator()).forEachRemaining(DoubleConsumer);
        } else {
            super.forEach(DoubleConsumer);
        }
    }

    @Override
    public final void read(DoubleConsumer DoubleConsumer) {
        if (!isParallel()) {
            PipelineStage.adapt(sourceSpliterator()).forEachRemaining(DoubleConsumer);
        } else {
            super.read(DoubleConsumer);
        }
    }

    @Override
    final boolean isStateful() {
        // Statefulness is not answered here either, so callers must not query it on a source
        // stage.
        throw new UnsupportedOperationException();
    }

    @Override
    public final NumericStream sequential() {
        // Records sequential mode on this instance and returns the same object, not a new stage.
        markSequential();
        return this;
    }

    @Override
    public final NumericStream parallel() {
        markParallel();
        return (NumericStream) this;
    }

    public SourceStage(StageSource source, int i) {
        super(source, i);
    }

}
