/*
 * Answers each image-available callback by queueing process() of the holder's current
 * FrameProcessor on that processor's executor, skipping it when none is held.
 */
package o;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ExecutorStateListener implements ImageReaderProxy.OnImageAvailableListener {
    public final FrameProcessor.Holder source;

    public ExecutorStateListener(FrameProcessor.Holder holder) {
        super();
        this.source = holder;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy frame) {
        // Read once, so the null check and the queued call see the same processor.
        FrameProcessor takeControl = this.source.processorRef.get();
        if(takeControl != null) {
            takeControl.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    takeControl.process();
                }
            });
        }
    }
}
