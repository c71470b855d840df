package o;

import java.util.Comparator;

abstract class AbstractCursor extends ChainedSink {
    protected final Comparator comparator;
    /**
     * Set by the first cancellationRequested call and never reset here.
     */
    protected boolean done;

    AbstractCursor(StreamSink downstream, Comparator comparator) {
        super(downstream);
        this.comparator = comparator;
    }

    // Records that the question was asked but never requests cancellation.
    @Override
    public final boolean cancellationRequested() {
        this.done = true;
        return false;
    }
}
