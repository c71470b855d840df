/*
 * Flow collector that casts each value to a notifications Resource and passes it to update on the
 * object that resetDimensions.read returns for the owner; null values are dropped.
 */
package o

import app.Resource

import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every non-null inbox notifications result on to the owning [resetDimensions].
 */
internal class InboxNotificationsCollector(private val redundant: resetDimensions) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        isFull(value as Resource<out List<UserInboxNotifications>>?)

    private fun isFull(apiCallIsFull: Resource<out List<UserInboxNotifications>>?) {
        if (apiCallIsFull != null) {
            resetDimensions.read(redundant).update(apiCallIsFull)
        }
    }
}
