package o;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * The owner of a compiled insets listener (o/InsetsDispatcher.java): the listener hands each view's insets to
 * the owner's static accessor and returns what the owner answers. Written from the listener (DEVELOPERS.md
 * step 3): the owner implements the body.
 */
public interface InsetsDelegate {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);

    static WindowInsetsCompat applyInsets(InsetsDelegate delegate, View view, WindowInsetsCompat insets) {
        return delegate.applyInsets(view, insets);
    }
}
