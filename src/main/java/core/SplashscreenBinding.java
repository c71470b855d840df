package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.R;

/**
 * The views of the start screen's layout, splashscreen.xml.
 */
public final class SplashscreenBinding implements ViewBinding {
    private final FrameLayout root;
    public final FrameLayout contentView;
    public final LottieAnimationView animationView;

    private SplashscreenBinding(FrameLayout root, FrameLayout contentView, LottieAnimationView animationView) {
        this.root = root;
        this.contentView = contentView;
        this.animationView = animationView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static SplashscreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.splashscreen, null, false);
        return new SplashscreenBinding((FrameLayout) view,
                view.findViewById(R.id.contentView),
                view.findViewById(R.id.animationView));
    }
}
