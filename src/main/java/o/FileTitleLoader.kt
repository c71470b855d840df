/*
 * Returns the file info's value as success, or a generic network failure when the file, its data
 * or its info is null.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object FileTitleLoader : (SnapshotFile?) -> NetworkResult<Boolean?> by { snapshotFile ->
    snapshotFile
        ?.fileData()
        ?.info()
            ?.let {
                NetworkResult.success(it.value())
            } ?: NetworkResult.failure(ErrorType.Network.Generic())
}
