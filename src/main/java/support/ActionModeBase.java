/*
 * Defines the abstract surface of a mode that shows a menu, a title, a subtitle and an optional
 * custom view, with subclasses supplying the actual views and menu. A client plugs in through
 * Callback, whose four methods each receive the mode itself, so one callback can serve several
 * modes.
 */
package support;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base class for a mode that offers a menu, a title, a subtitle and a custom view.
 */
public abstract class ActionModeBase {
    /**
     * A callback interface for action mode.
     */
    public interface Callback {
        /**
         * Builds the menu for the mode through the given Menu.
         */
        public boolean onCreateMenu(ActionModeBase mode, Menu menu);

        /**
         * Lets the callback update the menu after it has been built.
         */
        public boolean onPrepareMenu(ActionModeBase mode, Menu menu);

        public boolean onMenuItemClicked(ActionModeBase mode, MenuItem item);

        public void onDestroy(ActionModeBase mode);
    }

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(CharSequence title);

    /**
     * Same as the CharSequence overload, but takes a string resource id instead of text.
     */
    public abstract void setTitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void finish();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public void setTitleOptional(boolean titleOptional) {
        enabled = titleOptional;
    }

    public boolean isTitleOptional() {
        return false;
    }

    public abstract void invalidate();

    Object tag;
    boolean enabled;
}
