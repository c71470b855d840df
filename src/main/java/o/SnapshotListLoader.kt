/*
 * Returns the pre-render snapshot's content items as success, or a generic network failure when
 * the snapshot, content or items are null.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object SnapshotListLoader : (PreRenderSnapshotHtml?) -> NetworkResult<List<Snapshot.SnapshotItem>> by { htmlSnapshot ->
    htmlSnapshot
        ?.snapshot()
        ?.content()
        ?.items()
            ?.let {
                NetworkResult.success(it)
            } ?: NetworkResult.failure(ErrorType.Network.Generic())
}
