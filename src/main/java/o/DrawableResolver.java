/*
 * Resolves a drawable resource through AppCompatResources and fails with an IllegalStateException
 * naming the resource ID, so callers never receive null.
 */
package o;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    public static final Drawable getDrawable(Context context, int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        // A null lookup becomes an exception; for example, ID 0 gives the message "Invalid
        // resource ID: 0".
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid resource ID: ");
        sb.append(resId);
        throw new IllegalStateException(sb.toString().toString());
    }
}
