package o

import java.util.Date

/**
 * One group of a payment controller (o/DefaultAccessController.kt's `groups`): the tracker it was
 * made for, the response (`SimpleSorter`) assigned to it, the id assigned with it, its reversal
 * permission and when it was last updated.
 */
class GroupItem(private val sourceId: String) {
    private var sorter: SimpleSorter? = null
    private var assignedId: String? = null
    private var permission: ReversalPermission = ReversalPermission.NONE
    private var lastUpdated: Date? = null

    fun sourceId(): String = sourceId

    fun sorter(): SimpleSorter? = sorter

    /** The text of the response assigned to the group, if any. */
    fun label(): String? = sorter?.text

    fun setSorter(sorter: SimpleSorter?) {
        this.sorter = sorter
    }

    fun setAssignedId(assignedId: String?) {
        this.assignedId = assignedId
    }

    fun setPermission(permission: ReversalPermission) {
        this.permission = permission
    }

    fun setLastUpdated(date: Date?) {
        lastUpdated = date
    }
}
