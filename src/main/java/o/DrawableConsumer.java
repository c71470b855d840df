/*
 * Declares three callbacks through which a Drawable is handed to an implementer.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableConsumer {
    void acceptDrawable(Drawable drawable);

    void loadDrawable(Drawable drawable);

    void setDrawable(Drawable drawable);
}
