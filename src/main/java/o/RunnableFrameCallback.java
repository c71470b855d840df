package o;

import android.view.Choreographer;

/**
 * Converts a {@link Runnable} to a {@link Choreographer.FrameCallback}
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable){
        this.runnable = runnable;
    }

    /**
     * The frame time is ignored, so the runnable runs once per posted frame callback.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
