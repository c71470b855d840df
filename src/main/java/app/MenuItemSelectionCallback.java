/*
 * Callback that receives one selected MenuItems.MenuItem.
 */
package app;

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

public interface MenuItemSelectionCallback {
    void onMenuItemSelected(MenuItems.MenuItem menuItem);
}
