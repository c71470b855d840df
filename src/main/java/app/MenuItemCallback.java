/*
 * Declares two callbacks, each given a MenuModel and an Android MenuItem.
 */
package app;

import android.view.MenuItem;

public interface MenuItemCallback {
    void handleItem(MenuModel menu, MenuItem menuItem);

    void updateItem(MenuModel menu, MenuItem menuItem);
}
