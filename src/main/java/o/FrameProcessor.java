package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Work that runs on its own executor each time the image reader has a frame (o/ExecutorStateListener.java
 * queues it).
 */
public abstract class FrameProcessor {
    public final Executor executor;

    protected FrameProcessor(Executor executor) {
        this.executor = executor;
    }

    public abstract void process();

    /** Holds the processor weakly: once it is collected, no more frames are queued. */
    public static final class Holder {
        public final WeakReference<FrameProcessor> processorRef;

        public Holder(FrameProcessor processor) {
            this.processorRef = new WeakReference<>(processor);
        }
    }
}
