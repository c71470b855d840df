/*
 * Sets a view's tooltip text, calling View.setTooltipText on API 26 and later and TooltipCompat on
 * older releases.
 */
package app;

import android.os.Build;
import android.view.View;

public class TooltipSupport {
    public static void setTooltipText(View view, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltip(view, text);
            return;
        }

        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, text);
    }

    static class Api26Impl {
        static void setTooltip(View view, CharSequence text) {
            view.setTooltipText(text);
        }
    }
}
