/*
 * Returns the snapshot's availability flag as success, or a generic network failure when the
 * snapshot, its availability or the flag is null.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object SnapshotAvailabilityMapper : (SnapshotHtml?) -> NetworkResult<Boolean> by { htmlSnapshotAvailability ->
    htmlSnapshotAvailability
        ?.availability()
        ?.isAvailable()
            ?.let {
                NetworkResult.success(it)
            } ?: NetworkResult.failure(ErrorType.Network.Generic())
}
