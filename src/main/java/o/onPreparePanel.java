/*
 * Adapts a Toolbar to act as the window's action bar. The wrapped toolbar (toolbarWrapper) holds
 * the title, icon, display flags and menu, and window events go to the supplied Window.Callback.
 * The options menu is built lazily: getMenu installs the presenter and builder callbacks once.
 * showMenuRunnable, handed on by IconCompatParcelizer(), clears the menu and refills it through
 * the callback's onCreatePanelMenu and onPreparePanel for feature 0. Menu opens, closes and mode
 * changes reach the callback as feature 108, and toolbar item clicks arrive as onMenuItemSelected
 * for feature 0.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class onPreparePanel extends getViewModelStore {
    private ArrayList<getViewModelStore.CustomActionResultReceiver> listeners = new ArrayList<>();
    /**
     * Set once PanelCallback has made its first-time wrapper call for feature 0, so that call is
     * not repeated.
     */
    boolean menuInitialized;
    /**
     * Guards the one-time callback installation in getMenu.
     */
    private boolean menuCreated;
    private boolean selected;
    private final Runnable showMenuRunnable = new Runnable() {
        public final void run() {
            Menu menu = onPreparePanel.this.getMenu();
            R r = menu instanceof R ? (R) menu : null;
            if (r != null) {
                // Item-change dispatch is paused while the menu is cleared and repopulated, so
                // listeners see one update instead of one per item. The finally block restarts it
                // even if the callback throws.
                r.stopDispatchingItemsChanged();
            }
            try {
                menu.clear();
                // If the callback declines to create or to prepare the panel, the menu is left
                // empty rather than partly filled.
                if (!onPreparePanel.this.windowCallback.onCreatePanelMenu(0, menu) || !onPreparePanel.this.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (r != null) {
                    r.startDispatchingItemsChanged();
                }
            }
        }
    };
    final onSupportActionModeFinished toolbarWrapper;
    public final AppCompatDelegateImpl.RemoteActionCompatParcelizer panelCallback;
    private final Toolbar.CustomActionResultReceiver menuItemListener = new Toolbar.CustomActionResultReceiver() {
        public final boolean read(MenuItem menuItem) {
            return onPreparePanel.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };
    final Window.Callback windowCallback;

    final class MenuBuilderCallback implements R.CustomActionResultReceiver {
        public final void onMenuModeChange(R r) {
            // When toolbarWrapper.RatingCompat() returns true the panel is reported closed.
            // Otherwise it is reported opened, and only if the callback agrees to prepare it.
            if (onPreparePanel.this.toolbarWrapper.RatingCompat()) {
                onPreparePanel.this.windowCallback.onPanelClosed(108, r);
            } else if (onPreparePanel.this.windowCallback.onPreparePanel(0, null, r)) {
                onPreparePanel.this.windowCallback.onMenuOpened(108, r);
            }
        }

        public final boolean onMenuItemSelected(R r, MenuItem menuItem) {
            return false;
        }
    }

    final class MenuPresenterCallback implements R$color.RemoteActionCompatParcelizer {
        /**
         * Blocks nested calls: while a close is being handled, a further call made during
         * toolbarWrapper.read() or onPanelClosed returns at once, so each close is reported once.
         */
        private boolean closing;

        public final boolean RemoteActionCompatParcelizer(R r) {
            onPreparePanel.this.windowCallback.onMenuOpened(108, r);
            return true;
        }

        public final void IconCompatParcelizer(R r, boolean complete) {
            if (!this.closing) {
                this.closing = true;
                onPreparePanel.this.toolbarWrapper.read();
                onPreparePanel.this.windowCallback.onPanelClosed(108, r);
                this.closing = false;
            }
        }
    }

    /**
     * Wires the toolbar: the window callback goes into the wrapper, item clicks go to
     * menuItemListener and the given text goes to the wrapper. panelCallback is exposed as a new
     * PanelCallback.
     */
    public onPreparePanel(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        this.toolbarWrapper = new createTextView(toolbar, false);
        this.windowCallback = (Window.Callback) callback;
        this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver(callback);
        toolbar.setOnMenuItemClickListener(this.menuItemListener);
        this.toolbarWrapper.RemoteActionCompatParcelizer(charSequence);
        this.panelCallback = new PanelCallback();
    }

    public final Context read() {
        return this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public final void write(Drawable drawable) {
        this.toolbarWrapper.RemoteActionCompatParcelizer(drawable);
    }

    public final void write(int value) {
        this.toolbarWrapper.write(value);
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver(Configuration configuration) {
        super.MediaBrowserCompat$CustomActionResultReceiver(configuration);
    }

    public final void RemoteActionCompatParcelizer(CharSequence charSequence) {
        this.toolbarWrapper.IconCompatParcelizer(charSequence);
    }

    public final void write(CharSequence charSequence) {
        this.toolbarWrapper.RemoteActionCompatParcelizer(charSequence);
    }

    public final int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.toolbarWrapper.IconCompatParcelizer();
    }

    public final boolean MediaDescriptionCompat() {
        return this.toolbarWrapper.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
    }

    public final boolean write() {
        return this.toolbarWrapper.MediaDescriptionCompat();
    }

    public final boolean IconCompatParcelizer() {
        // Any pending copy of the runnable is removed from the toolbar view before it is handed to
        // IAttributionHandler again; the method always returns true.
        this.toolbarWrapper.MediaBrowserCompat$MediaItem().removeCallbacks(this.showMenuRunnable);
        IAttributionHandler.IconCompatParcelizer(this.toolbarWrapper.MediaBrowserCompat$MediaItem(), this.showMenuRunnable);
        return true;
    }

    public final boolean RemoteActionCompatParcelizer() {
        if (!this.toolbarWrapper.MediaBrowserCompat$SearchResultReceiver()) {
            return false;
        }
        this.toolbarWrapper.write();
        return true;
    }

    public final boolean write(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the wrapper call runs only on key release; the event
        // is always reported as handled.
        if (keyEvent.getAction() == 1) {
            this.toolbarWrapper.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }
        return true;
    }

    public final boolean IconCompatParcelizer(int keyCode, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Qwerty mode is on unless the device's keyboard is numeric (type 1); a null event falls
        // back to device id -1, the virtual keyboard.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, keyEvent, 0);
    }

    final void MediaBrowserCompat$MediaItem() {
        // Cancels a rebuild handed on by IconCompatParcelizer() that has not run yet.
        this.toolbarWrapper.MediaBrowserCompat$MediaItem().removeCallbacks(this.showMenuRunnable);
    }

    public final void RemoteActionCompatParcelizer(boolean selected) {
        // Only a change of value is stored; repeating the current value does nothing.
        if (selected != this.selected) {
            this.selected = selected;
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                this.listeners.get(i);
            }
        }
    }

    final Menu getMenu() {
        // Callbacks are attached once, on first access, so the returned menu is always wired to
        // MenuPresenterCallback and MenuBuilderCallback.
        if (!this.menuCreated) {
            this.toolbarWrapper.write(new MenuPresenterCallback(), new MenuBuilderCallback());
            this.menuCreated = true;
        }
        return this.toolbarWrapper.MediaBrowserCompat$ItemReceiver();
    }

    final class PanelCallback implements AppCompatDelegateImpl.RemoteActionCompatParcelizer {
        PanelCallback() {
        }

        public final boolean MediaBrowserCompat$CustomActionResultReceiver(int featureId) {
            // Only the first call for feature 0 reaches the wrapper; every call returns false.
            if (featureId != 0 || onPreparePanel.this.menuInitialized) {
                return false;
            }
            onPreparePanel.this.toolbarWrapper.MediaSessionCompat$Token();
            onPreparePanel.this.menuInitialized = true;
            return false;
        }

        public final View RemoteActionCompatParcelizer(int featureId) {
            // For feature 0 a fresh empty View in the toolbar's context is returned; other
            // features get null.
            if (featureId != 0) {
                return null;
            }
            return new View(onPreparePanel.this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver());
        }
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver(boolean enabled) {
        int flag;
        if (enabled) {
            flag = 4;
        } else {
            flag = 0;
        }
        // Sets or clears bit 4 and keeps the other display bits: with current flags 6, enabled
        // gives 6 and disabled gives 6 & ~4 = 2.
        this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver((flag & 4) | (this.toolbarWrapper.IconCompatParcelizer() & -5));
    }

    public final void MediaMetadataCompat() {
        // Always sets bit 2, leaving the rest of the flags as they were.
        this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver((2 & 2) | (this.toolbarWrapper.IconCompatParcelizer() & -3));
    }

    public final void write(boolean enabled) {
        int flag;
        if (enabled) {
            flag = 8;
        } else {
            flag = 0;
        }
        // Same masking for bit 8: current flags 3 with enabled gives 11, and disabled leaves 3.
        this.toolbarWrapper.MediaBrowserCompat$CustomActionResultReceiver((flag & 8) | (this.toolbarWrapper.IconCompatParcelizer() & -9));
    }

    public final void IconCompatParcelizer(boolean enabled) {
    }

    public final void read(boolean enabled) {
    }
}
