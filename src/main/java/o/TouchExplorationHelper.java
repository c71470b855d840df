/*
 * Registers and unregisters touch-exploration state listeners on an AccessibilityManager through a
 * small adapter, and below API 19, where the platform methods do not exist, does nothing and
 * returns false. A new ListenerWrapper is created for every add and every remove, so a removal can
 * match the registered listener only through the wrapper's equality.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationHelper {

    public interface TouchExplorationStateListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }

    static class ListenerRegistrar {
        static boolean remove(AccessibilityManager manager, TouchExplorationStateListener listener) {
            return manager.removeTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }

        static boolean add(AccessibilityManager manager, TouchExplorationStateListener listener) {
            return manager.addTouchExplorationStateChangeListener(new ListenerWrapper(listener));
        }
    }

    /**
     * Adapts the program's listener interface to the platform one and forwards each state change
     * unchanged.
     */
    static final class ListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final TouchExplorationStateListener listener;

        ListenerWrapper(TouchExplorationStateListener listener) {
            this.listener = listener;
        }

        /**
         * hashCode and equals delegate to the wrapped listener, so a wrapper built at removal
         * equals the one built at registration; a null listener throws NullPointerException here.
         */
        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ListenerWrapper)) {
                return false;
            }
            return this.listener.equals(((ListenerWrapper) object).listener);
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean z) {
            this.listener.onTouchExplorationStateChanged(z);
        }
    }

    public static boolean removeListener(AccessibilityManager accessibilityManager, TouchExplorationStateListener listener) {
        // Below API 19 nothing is removed and the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            return TouchExplorationHelper.ListenerRegistrar.remove(accessibilityManager, listener);
        }
        return false;
    }

    public static boolean addListener(AccessibilityManager accessibilityManager, TouchExplorationStateListener listener) {
        // Below API 19 no listener is registered and the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            return TouchExplorationHelper.ListenerRegistrar.add(accessibilityManager, listener);
        }
        return false;
    }
}
