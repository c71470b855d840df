/*
 * Interface that exposes a Kotlin Flow of UpdateEvent values for callers to collect.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface UpdateProvider {

    Flow<UpdateEvent> getUpdates();

}
