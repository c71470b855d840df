/*
 * Turns each list emitted by a flow into inbox state on the view model's state flow. A non-empty
 * list is mapped, emitted as notifications and then published. An empty list yields either read
 * notifications or an empty state, depending on the view model's custom-action flag.
 */
package o

import android.os.Process
import android.view.Gravity
import android.view.View
import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector(
    private val viewModel: InboxNotificationsViewModel
) : FlowCollector<List<NotificationRecord>> {

    override suspend fun emit(value: List<NotificationRecord>) = handleEmit(value)

    suspend fun handleEmit(collectedList: List<NotificationRecord>) {
        if (collectedList.isNotEmpty()) {
            val result = mutableListOf<UserInboxNotifications>()

            for (item in collectedList) {
                // Records for which read returns null are dropped, so the emitted list can be
                // shorter than the input.
                val notification = InboxNotificationsViewModel.read(item)
                if (notification != null) {
                    result.add(notification)
                }
            }

            InboxNotificationsViewModel.stateFlow(viewModel).emit(InboxState.Notifications(result))
            // Publishing runs only after the suspending state emission has returned.
            InboxNotificationsViewModel.publish(viewModel, result)

        } else {
            val showCustomAction = viewModel.showCustomAction().value

            // The cast throws if the value is null or not a Boolean.
            if (showCustomAction as Boolean) {
                InboxNotificationsViewModel.stateFlow(viewModel)
                    .emit(InboxState.ReadNotifications(ListHolder.read as List<*>))
            } else {
                InboxNotificationsViewModel.stateFlow(viewModel).emit(
                    InboxState.Empty()
                )
            }

            viewModel.onRetainCustomNonConfigurationInstance()
            Process.getGidForName("")
            View.MeasureSpec.getSize(0)
            Gravity.getAbsoluteGravity(
                0, 0
            )
        }
    }
}
