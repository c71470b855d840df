/*
 * Stand-in for androidx.core.view.MenuProvider (core 1.7+). The build pins core 1.6.0: core 1.7's
 * resources don't link with Debian's aapt (API 29; build/library-names.md, "androidx.core.view.MenuProvider").
 * util/FragmentExtensions.kt registers one through util.addMenuProvider (util/MenuProviders.kt).
 */
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    default void onPrepareMenu(Menu menu) {
    }

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onMenuClosed(Menu menu) {
    }
}
