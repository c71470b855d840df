/*
 * Supplies one list menu item, labelled by a string resource, whose entries come from the
 * move-money menu's buy-goods items. The item is built once in the constructor, and getListItem
 * returns that same instance every time.
 */
package o;

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

public final class PayMenuItems extends MenuItems {
    private static int stateA;
    private static int stateB = 1;
    private final MenuItems.MenuItem.ListMenuItem listItem;

    public PayMenuItems() {
        app.MoveMoneyMenu source = app.MoveMoneyMenu.INSTANCE;
        // 765 marks the arguments that keep their default values
        this.listItem = new MenuItems.MenuItem.ListMenuItem(0, com.ixvoza.mpesa.R.string.home_pay_by_mpesa_label, null, null, 0, null, null, null, app.MoveMoneyMenu.buyGoodsItems(), null);
    }

    public final MenuItems.MenuItem.ListMenuItem getListItem() {
        stateA = (stateB + 57) % 128;
        MenuItems.MenuItem.ListMenuItem listMenuItem = this.listItem;
        stateB = (stateA + 125) % 128;
        return listMenuItem;
    }
}
