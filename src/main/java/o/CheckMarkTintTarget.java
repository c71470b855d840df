/*
 * Lets a view receive a tint list and a blend mode for its check-mark drawable, with no getters.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CheckMarkTintTarget {
    void setSupportCheckMarkTintList(ColorStateList tintList);

    void setSupportCheckMarkTintMode(PorterDuff.Mode tintMode);
}
