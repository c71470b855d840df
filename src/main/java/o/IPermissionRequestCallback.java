/*
 * Callable that loads an animation for a LottieAnimationView under a cache key, choosing between
 * two AnimationLoader.read overloads based on the view's read flag.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class IPermissionRequestCallback implements Callable {
    private LottieAnimationView animationView;
    private String label;

    @Override
    public final Object call() {
        LottieAnimationView view = animationView;
        String key = label;
        // When read is false, the three-argument overload is used with null as its last argument.
        return view.read ? AnimationLoader.read(view.getContext(), key) : AnimationLoader
                .read(view.getContext(), key, null);
    }

    public IPermissionRequestCallback(LottieAnimationView view, String cacheKey) {
        animationView = view;
        label = cacheKey;
    }
}
