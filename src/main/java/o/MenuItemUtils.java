/*
 * Applies optional menu item attributes to any MenuItem: content description, tooltip, numeric and
 * alphabetic shortcuts with modifiers, icon tint list and tint mode, and action provider. Each
 * setter first checks whether the item is a CompatMenuItem and, if so, calls that item's own
 * method and stops. Otherwise, on API 26 or later, the setter forwards to the framework method
 * through the nested Api26 class. On older platforms the value is dropped without any error.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

public final class MenuItemUtils {
    /**
     * Only compat items can take a MenuActionProvider; any other item is returned unchanged and
     * the provider is ignored.
     */
    public static MenuItem setActionProvider(MenuItem menuItem, MenuActionProvider provider) {
        return menuItem instanceof CompatMenuItem ? ((CompatMenuItem) menuItem).setActionProviderCompat(provider) : menuItem;
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setContentDescriptionCompat(charSequence);
            return;
        }
        // On API 25 or lower, a non-compat item is left as it was, so the caller gets no sign that
        // the description was not applied.
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setContentDescription(menuItem, charSequence);
        }
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setTooltipTextCompat(charSequence);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setTooltipText(menuItem, charSequence);
        }
    }

    /**
     * The int argument carries the modifier keys for the shortcut and is passed through unchanged
     * on both paths.
     */
    public static void setNumericShortcut(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setNumericShortcut(c, i);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setNumericShortcut(menuItem, c, i);
        }
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setAlphabeticShortcut(c, i);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setAlphabeticShortcut(menuItem, c, i);
        }
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setIconTintList(colorStateList);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setIconTintList(menuItem, colorStateList);
        }
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setIconTintMode(mode);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Api26.setIconTintMode(menuItem, mode);
        }
    }

    /**
     * Holds the calls to MenuItem methods that first exist in API 26, so they are reached only
     * after the SDK_INT check in the outer methods. Each one returns the framework's result.
     */
    static class Api26 {
        static MenuItem setContentDescription(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setContentDescription(charSequence);
        }

        static MenuItem setTooltipText(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setTooltipText(charSequence);
        }

        static MenuItem setNumericShortcut(MenuItem menuItem, char c, int i) {
            return menuItem.setNumericShortcut(c, i);
        }

        static MenuItem setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
            return menuItem.setAlphabeticShortcut(c, i);
        }

        static MenuItem setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
            return menuItem.setIconTintList(colorStateList);
        }

        static MenuItem setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
            return menuItem.setIconTintMode(mode);
        }
    }
}
