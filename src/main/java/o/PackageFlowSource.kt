/*
 * Turns a remote package-details fetch into a one-value Flow. query passes the link and package id
 * to the fetch, and toResult maps the returned body's entries into a result keyed by that link.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import o.PackageQuerySource as QueryFlowSource

class PackageFlowSource :
    QueryFlowSource {

    override fun query(
        getDetailsDescriptionLink: String,
        mobilePackageId: String,
        mobileNumberHmac: Boolean,
    ): Flow<ApiResult<ResultPair<String, List<ListEntry>>>> {
        // The flow emits exactly one result and then completes, while flowOn runs the fetch and
        // mapping on Dispatchers.IO instead of the collector's context.
        return flow {
            emit(
                RemoteSource.fetch(
                    getDetailsDescriptionLink,
                    mobilePackageId
                ).flatMap {
                    // The link, not the package id, becomes the key of the returned pair.
                    toResult(it, getDetailsDescriptionLink)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    // Pairs the mapped entries with the key; a missing body, data or entry list becomes a generic network error.
    private fun toResult(
        backedAreaForConnectedService: EntriesResponse.Body?,
        key: String,
    ): ApiResult<ResultPair<String, List<ListEntry>>> {
        val entries = backedAreaForConnectedService?.data()?.entries()?.let {
            EntryMapper.toListEntries(it)
        }
        return if (entries != null) {
            ApiResult.success(
                ResultPair(
                    key,
                    entries
                )
            )
        } else {
            ApiResult.failure(ErrorType.Network.Generic())
        }
    }
}
