/*
 * Returns the model snapshot's content items as success, or a generic network failure when the
 * snapshot, content or items are null.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object ModelSnapshotListLoader : (SnapshotModel?) -> NetworkResult<List<Snapshot.SnapshotItem>> by { modelSnapshot ->
    modelSnapshot
        ?.snapshot()
        ?.content()
        ?.items()
            ?.let {
                NetworkResult.success(it)
            } ?: NetworkResult.failure(ErrorType.Network.Generic())
}
