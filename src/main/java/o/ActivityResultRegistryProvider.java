/*
 * Declares a single accessor that supplies an ActivityResultRegistry to callers.
 */
package o;

import androidx.activity.result.ActivityResultRegistry;
public interface ActivityResultRegistryProvider {
    ActivityResultRegistry getActivityResultRegistry();
}
