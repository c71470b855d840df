/*
 * Keeps an ordered list of menu providers and forwards menu creation, preparation and item
 * selection to each of them. Each provider is tied to a lifecycle through an observer kept in
 * lifecycleMap. With the two-argument add, the provider joins at once and leaves on ON_DESTROY;
 * with a target state, it joins and leaves as the lifecycle moves across that state. Every change
 * to the list through these methods runs invalidateCallback so the host can rebuild its menu.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostRegistry {
    /**
     * Holds at most one entry per provider: each add or remove first takes out the old entry and
     * detaches its observer, so a provider never has two live observers from this class.
     */
    private final Map<MenuEntryProvider, LifecycleEntry> lifecycleMap = new HashMap();
    public final Runnable invalidateCallback;
    /**
     * Copy-on-write, so each loop below walks a snapshot in insertion order, and a provider may
     * add or remove providers from inside a menu callback without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<MenuEntryProvider> providers = new CopyOnWriteArrayList();

    /**
     * The constructor registers the observer, so building an entry is what starts lifecycle
     * callbacks.
     */
    static final class LifecycleEntry {
        final Lifecycle lifecycle;
        LifecycleEventObserver observer;

        LifecycleEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }
    }

    public MenuHostRegistry(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    public final void onPrepareMenu(Menu menu) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            ((MenuEntryProvider) it.next()).onPrepareMenu(menu);
        }
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            ((MenuEntryProvider) it.next()).onCreateMenu(menu, menuInflater);
        }
    }

    /**
     * Providers are asked in the order they were added, and the first one to return true stops the
     * search.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            if (((MenuEntryProvider) it.next()).onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the provider at once; a second call for the same provider adds it to the list again,
     * while only the newest observer is kept.
     */
    public final void addProvider(final MenuEntryProvider provider, LifecycleOwner owner) {
        this.providers.add(provider);
        this.invalidateCallback.run();
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEntry lifecycleEntry = (LifecycleEntry) this.lifecycleMap.remove(provider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeProvider(provider);
            }
        };
        this.lifecycleMap.put(provider, new LifecycleEntry(lifecycle, observer));
    }

    /**
     * addObserver replays the events the owner has already passed, so with state STARTED and an
     * owner already RESUMED, ON_START arrives at once and adds the provider; a later ON_STOP,
     * which is downFrom(STARTED), takes it out again.
     */
    public final void addProvider(final MenuEntryProvider provider, LifecycleOwner owner, final Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEntry lifecycleEntry = (LifecycleEntry) this.lifecycleMap.remove(provider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                this.providers.add(provider);
                this.invalidateCallback.run();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                this.providers.remove(provider);
                this.invalidateCallback.run();
            }
        };
        this.lifecycleMap.put(provider, new LifecycleEntry(lifecycle, observer));
    }

    /**
     * Runs invalidateCallback even when the provider was never registered.
     */
    public final void removeProvider(MenuEntryProvider provider) {
        this.providers.remove(provider);
        LifecycleEntry lifecycleEntry = (LifecycleEntry) this.lifecycleMap.remove(provider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        this.invalidateCallback.run();
    }
}
