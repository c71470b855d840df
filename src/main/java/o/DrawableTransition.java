/*
 * Applies a resource to anything that exposes a readable and writable drawable, and reports a
 * boolean outcome.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableTransition<R> {

    public interface DrawableHolder {
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }

    boolean apply(R resource, DrawableHolder holder);
}
