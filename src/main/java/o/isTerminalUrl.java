/*
 * Registers and unregisters Consumer callbacks that take an Integer, for trim-memory
 * notifications.
 */
package o;

import androidx.core.util.Consumer;

public interface isTerminalUrl {
    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
