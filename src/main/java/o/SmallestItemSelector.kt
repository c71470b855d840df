package o

import app.Resource

import com.dortatra.mpesa.commons.ErrorType

/** Picks the item with the lowest `sortOrder` (a missing value counts as 0); fails with a generic network error when there is none. */
internal object SmallestItemSelector : (List<SnapshotPayload.Entry>?) -> Resource<CandidateItem> {

    override fun invoke(input: List<SnapshotPayload.Entry>?): Resource<CandidateItem> =
        input
            ?.let { EntryConversions.toItems(it) }
            ?.minByOrNull { it.sortOrder ?: 0 }
            ?.let { Resource.success(it) }
            ?: Resource.failure(ErrorType.Network.Generic())
}
