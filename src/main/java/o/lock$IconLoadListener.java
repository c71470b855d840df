/*
 * Shows or hides one placeholder ImageView according to how a Glide image load ends. On success it
 * hides the placeholder through AppLog.setVisibilityOf, and on failure it shows it again. Both
 * callbacks return false, so Glide still updates the target as usual: it sets the loaded drawable,
 * or applies its error handling. The stateA and stateB counters are static, so every listener
 * instance shares them.
 */
package o;

import android.widget.ImageView;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class lock$IconLoadListener implements RequestListener {
    private static int stateA;
    /**
     * The placeholder whose visibility is toggled. lock.loadInto passes its placeholderView here.
     */
    private ImageView targetIcon;
    private static int stateB = 1;

    lock$IconLoadListener(ImageView icon) {
        targetIcon = icon;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource before, boolean isFirstResource) {
        int step = stateB + 55;
        stateA = step % 128;
        int parity = step % 2;
        Drawable drawable = (Drawable) resource;
        // A false result from iconTargetReady lets Glide place the drawable into the target
        // itself.
        boolean handled = iconTargetReady();
        step = stateB + 25;
        stateA = step % 128;
        parity = step % 2;
        return handled;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        int step = stateB + 119;
        stateA = step % 128;
        int parity = step % 2;
        // Shows the placeholder so it stays in place of the image that failed to load.
        AppLog.setVisibilityOf((View) targetIcon, true, false);
        step = stateB + 67;
        stateA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    private boolean iconTargetReady() {
        int step = stateB + 93;
        stateA = step % 128;
        int parity = step % 2;
        // Hides the placeholder once the real image is available.
        AppLog.setVisibilityOf((View) targetIcon, false, false);
        step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return false;
        }
        return false;
    }
}
