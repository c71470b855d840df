package o

import android.content.Context

/**
 * The blocked-users list's repository as its request reads it (o/BlockedListRequest.kt): the
 * context that the request is sent from. Written from that caller (DEVELOPERS.md step 3).
 */
class BlockedListRepository(private val context: Context) {
    fun unwrap(): Context = context

    /** The same context under the name the unblock request reads it by (o/MediaItemProducer.kt). */
    fun source(): Context = unwrap()
}

/** The request-money block list's repository as the unblock request names it (o/MediaItemProducer.kt). */
typealias EventRegistry = BlockedListRepository

/** The blocked list request's outcome on its channel: the failure event that its forwarder passes on. */
typealias BlockedListUpdate = UpdateFailure

/** The block list's reply as o/ResultEmitter.kt reads it (`errorMessage()`): the same update event. */
typealias BlockedListResponse = UpdateFailure
