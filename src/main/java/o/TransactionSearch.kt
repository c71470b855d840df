package o

import android.content.Context

/**
 * The transaction search's repository as its request reads it (o/ReadCoroutine.kt): the context that
 * the SEARCH_TRANSACTION request is sent from. Written from that caller (DEVELOPERS.md step 3).
 */
class TransactionSearch(private val context: Context) {
    fun read(): Context = context
}
