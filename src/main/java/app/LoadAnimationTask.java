/*
 * Loads an animation composition from a raw resource when called, using the view's Context.
 */
package app;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LoadAnimationTask implements Callable {
    private LottieAnimationView view;
    private int rawResId;

    @Override
    public final Object call() {
        // The view's read flag is checked when the task runs rather than when it is built, and it
        // picks the cached loader over the uncached one.
        if (this.view.read) {
            return CompositionLoader.loadRawCached(this.view.getContext(), this.rawResId);
        }
        return CompositionLoader.loadRaw(this.view.getContext(), this.rawResId, null);
    }

    public LoadAnimationTask(LottieAnimationView view, int rawResId) {
        this.view = view;
        this.rawResId = rawResId;
    }
}
