package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A provider of menu items that o/MenuHostRegistry.java (the tree's copy of androidx.core's MenuHostHelper, which the
 * pinned androidx.core 1.6.0 does not hold) hands its host's menu to: core's MenuProvider, written from those calls
 * (DEVELOPERS.md step 3).
 */
public interface MenuEntryProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);

    void onPrepareMenu(Menu menu);
}
