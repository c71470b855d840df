package o

import kotlinx.coroutines.flow.Flow

/**
 * The DAO interface on setBackPerform rows that MpesaDatabase names (its implementation:
 * o.RVEApiResponseCallback), written from that implementation's overrides: insert rows, the
 * transaction over a kind and a time window, delete a kind's rows, watch a kind's row.
 */
interface getCurrentAriverExthubSource {
    suspend fun read(items: Array<setBackPerform>)

    /** A @Transaction method: the implementation runs [CustomActionResultReceiver]'s body in a transaction. */
    suspend fun IconCompatParcelizer(type: setBackPerform.Type, fromTime: Long, toTime: Long)

    suspend fun write(type: setBackPerform.Type)

    fun read(type: setBackPerform.Type): Flow<setBackPerform>

    /** The transaction's body, which the implementation calls as the interface's default. */
    object CustomActionResultReceiver {
        /** Replaces the kind's rows by one row over the window from [fromTime] to [toTime]. */
        @JvmStatic
        suspend fun RemoteActionCompatParcelizer(
            dao: getCurrentAriverExthubSource, type: setBackPerform.Type, fromTime: Long, toTime: Long
        ) {
            dao.write(type)
            dao.read(arrayOf(setBackPerform(type, null, null, 0L, fromTime, toTime, System.currentTimeMillis())))
        }
    }
}
