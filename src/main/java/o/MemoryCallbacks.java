/*
 * Receives component callbacks but ignores configuration changes and trim requests. A low-memory
 * notice is forwarded to onTrimMemory, which also does nothing, so no callback here frees memory.
 */
package o;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryCallbacks implements MemoryHandler, ComponentCallbacks2 {
    MemoryCallbacks() {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN.
        onTrimMemory(20);
    }
}
