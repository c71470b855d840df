package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import o.MenuItemCalls;
import o.getProperties;
import o.setScrollingTouchSlop;

/**
 * The menu items' composables in compiled form (then the composer, the changed int and the default mask), as
 * common/MenuItemComposables.java calls them; they stand in src/compose/o/MenuItemCalls.kt.
 */
public final class MenuComposables {
    private MenuComposables() {
    }

    /** A dynamic screen's entry shown as its picture. */
    public static void ItemLink(Painter painter, String description, Modifier modifier, Composer composer,
            int changed, int defaults) {
        MenuItemCalls.itemImage(painter, description, modifier, composer, changed, defaults);
    }

    /** A dynamic screen's entry shown as its text. */
    public static void ItemText(String text, setScrollingTouchSlop style, String description, Modifier modifier,
            Composer composer, int changed, int defaults) {
        MenuItemCalls.itemText(text, style.style, description, modifier, composer, changed, defaults);
    }

    /** An entry shown as its icon over its title. */
    public static void ItemDetail(getProperties icon, String title, Modifier modifier, long tint,
            setScrollingTouchSlop style, long textColor, boolean singleLine, Composer composer, int changed,
            int defaults) {
        MenuItemCalls.itemDetail(icon.painter, title, modifier, tint, style == null ? null : style.style, textColor,
                singleLine, composer, changed, defaults);
    }
}
