/*
 * Maps a Locale to a layout direction, 1 for right-to-left and 0 for left-to-right. From API 17 it
 * asks the platform. On older releases it checks the likely script, and falls back to the
 * direction of the first character of the locale's own display name.
 */
package o;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public final class LayoutDirectionUtil {
    private static final Locale EMPTY_LOCALE = new Locale("", "");

    static class LayoutDirectionApi17 {
        static int fromLocale(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

    public static int getLayoutDirection(Locale locale) {
        if (Build.VERSION.SDK_INT >= 17) {
            return LayoutDirectionApi17.fromLocale(locale);
        } else if (locale == null || locale.equals(EMPTY_LOCALE)) {
            return 0;
        } else {
            String script = androidx.core.text.ICUCompat.maximizeAndGetScript(locale);
            // Only the Arabic and Hebrew script codes count as right-to-left.
            return script == null ? getDirectionalityFallback(locale) : (script.equalsIgnoreCase("Arab") || script.equalsIgnoreCase("Hebr")) ? 1 : 0;
        }
    }

    private static int getDirectionalityFallback(Locale locale) {
        byte directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
        // These are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
        // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.
        if (directionality == 1 || directionality == 2) {
            return 1;
        }
        return 0;
    }
}
