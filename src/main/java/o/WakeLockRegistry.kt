/*
 * Process-wide weak map from wake locks to strings; an entry drops out once its lock is no longer
 * reachable.
 */
package o

import android.os.PowerManager
import java.util.WeakHashMap

internal object WakeLockRegistry {
    @JvmStatic
    val wakeLocks: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap()
}
