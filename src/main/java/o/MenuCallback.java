/*
 * Declares callbacks to inflate, prepare and clear a menu and to handle a chosen item.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallback {
    void onPrepareMenu(Menu menu);

    boolean onMenuItemSelected(MenuItem menuItem);

    void clearMenu(Menu menu);

    void inflateMenu(Menu menu, MenuInflater menuInflater);
}
