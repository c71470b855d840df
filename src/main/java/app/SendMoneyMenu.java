/*
 * Defines a send-money menu. It is a single list item titled title_send_money whose only child is
 * a PayPerson move-money action limited to the CONTACT type. The item is built once per instance
 * into a final field, and getMenuItem returns that field while advancing the shared nextSequence
 * and sequence counters.
 */
package app;

import com.ixvoza.mpesa.R;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import o.ExtHubContextBinder;
import o.MenuType;

public final class SendMoneyMenu extends MenuItems {
    public final MenuItems.MenuItem getMenuItem() {
        MenuItems.MenuItem menuItem;
        // Rolling counter; its parity picks the branch below.
        int i = nextSequence + 89;
        sequence = i % 128;
        if ((i % 2 == 0 ? 32 : 21) != 21) {
            menuItem = this.menuItem;
            int length = ((Object[]) null).length;
        } else {
            menuItem = this.menuItem;
        }
        int next = sequence + 5;
        nextSequence = next % 128;
        int parity = next % 2;
        return menuItem;
    }

    /**
     * These counters are shared by all instances and stepped mod 128 by each method. They hold no
     * menu data.
     */
    private static int nextSequence = 0;
    private static int sequence = 1;
    /**
     * Initialised at construction, so every getMenuItem call on an instance returns this same
     * object.
     */
    private final MenuItems.MenuItem menuItem = createMenuItem();

    private static MenuItems.MenuItem createMenuItem() {
        // The child list is built first and passed as the ninth argument. The remaining slots are
        // 0 or null.
        MenuItems.MenuItem.ListMenuItem listMenuItem = new MenuItems.MenuItem.ListMenuItem(0, R.string.title_send_money, null, null, 0, null, null, null, createMenuItems(), null);
        int i = sequence + 45;
        nextSequence = i % 128;
        int parity = i % 2;
        return listMenuItem;
    }

    private static ArrayList<MenuItems.MenuItem> createMenuItems() {
        ArrayList<MenuItems.MenuItem> menuItems = new ArrayList<>();
        int titleRes = R.string.title_send_money;
        int descriptionRes = R.string.move_money_menu_make_payment;
        int iconRes = R.drawable.si_admin;
        MenuType moneyMode = MenuType.PayPerson;
        List singletonList = Collections.singletonList(ExtHubContextBinder.Type.CONTACT);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        // Allowed extension types are the single-element CONTACT list, and the last argument is an
        // empty list.
        MenuItems.MenuItem.ActionMoveMoneyMenuItem actionMoveMoneyMenuItem = new MenuItems.MenuItem.ActionMoveMoneyMenuItem(0, titleRes, null, descriptionRes, iconRes, null, null, null, moneyMode, singletonList, (List) CollectionsKt.emptyList());
        menuItems.add(actionMoveMoneyMenuItem);
        // On the first build sequence is still 1, so i is 62. That is even, which selects 85, and
        // the block is skipped.
        int i = sequence + 61;
        nextSequence = i % 128;
        if ((i % 2 != 0 ? 0 : 85) != 85) {
            int quotient = 79 / 0;
        }
        return menuItems;
    }
}
