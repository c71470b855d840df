package o.loans

import app.Resource
import kotlinx.coroutines.flow.Flow
import o.SimpleSortable

/*
 * The loans' repository types under the names o/LoansExtensionManager.java gives them (imported there by name:
 * o.ExtensionPoint and o.Action are other classes).
 */

/** Holder of the loans' record type. */
class ExtensionPoint private constructor() {

    /**
     * A loan's record as the loans' look-ups answer it: the eighteen values of o.TransferRecord's form (the first,
     * [key], the request's key, set on each answer; the thirteenth a flag), all but that flag nullable.
     */
    class LoggedIn(
        var key: String?,
        val id: String?,
        val name: String?,
        val code: String?,
        val note: String?,
        val type: String?,
        val active: Boolean?,
        val sender: String?,
        val limit: Any?,
        val snapshot: Any?,
        val currency: String?,
        val fee: String?,
        val flag: Boolean,
        val reference: String?,
        val date: String?,
        val enabled: Boolean?,
        val first: String?,
        val second: String?
    )
}

/** Holder of the loans' repository interface. */
interface Action {

    /** The loans' flows, each opened on the loan asked for (o.SimpleSortable.Priority). */
    interface Exception {
        fun openSource(priority: SimpleSortable.Priority): Flow<Resource<ExtensionPoint.LoggedIn>>

        fun openChannel(priority: SimpleSortable.Priority): Flow<Resource<ExtensionPoint.LoggedIn>>

        fun openStream(priority: SimpleSortable.Priority): Flow<Resource<ExtensionPoint.LoggedIn>>
    }
}
