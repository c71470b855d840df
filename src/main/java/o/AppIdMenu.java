/*
 * Builds one list menu item when the object is constructed and returns that same item from
 * getMenuItem. The item is titled with the make-payment string, and its children are the pay menu
 * items from app.MoveMoneyMenu.
 */
package o;

import com.ixvoza.mpesa.R;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.util.List;

public final class AppIdMenu extends MenuItems {
   private static int secondaryCounter;
   private static int primaryCounter = 1;
   private final MenuItems.MenuItem.ListMenuItem menuItem;

   public AppIdMenu() {
      Object classToken = MenuItems.MenuItem.ListMenuItem.CREATOR;
      int title = R.string.move_money_menu_make_payment;
      app.MoveMoneyMenu entries = app.MoveMoneyMenu.INSTANCE;
      List<MenuItems.MenuItem> items = (List) app.MoveMoneyMenu.payMenuItems();
      // Only the title and the child list are set; every other constructor argument is zero or
      // null.
      this.menuItem = new MenuItems.MenuItem.ListMenuItem(0, title, null, null, 0, null, null, null, items, null);
   }

   public final MenuItems.MenuItem.ListMenuItem getMenuItem() {
      int counter = primaryCounter + 103;
      secondaryCounter = counter % 128;
      MenuItems.MenuItem.ListMenuItem item;
      if (counter % 2 == 0) {
         item = this.menuItem;
      } else {
         item = this.menuItem;
         int length = ((Object[]) null).length;
      }

      return item;
   }
}
