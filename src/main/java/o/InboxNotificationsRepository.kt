package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.notifications.model.PreFilledNotification
import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The notification inbox's data (o.InboxNotificationsViewModel; a Koin single in core.accountModule):
 * the last fetched notifications of the chosen timeframe, whether a fetch is running, and when
 * they were last marked read. Written from the view model's calls. No request for the inbox is
 * in the tree (nor a sender of requests), so a fetch ends on a failed call and keeps what the
 * inbox held.
 */
class InboxNotificationsRepository {

    private val _notifications = MutableStateFlow<Resource<List<UserInboxNotifications>>?>(null)
    val notifications: StateFlow<Resource<List<UserInboxNotifications>>?> = _notifications.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private var timeframe: String = NotificationTimeframe.defaultValue()

    /** When the inbox was last marked read (milliseconds; 0 for never). */
    @Volatile
    var lastReadTime: Long = 0L
        private set

    fun fetchNotifications() {
        val held = _notifications.value?.data
        _isLoading.value = true
        _notifications.value = Resource.Error(ErrorType.Network.Generic(), held)
        _isLoading.value = false
    }

    fun clearNotifications() {
        _notifications.value = null
    }

    fun setTimeframe(timeframe: String) {
        if (this.timeframe != timeframe) {
            this.timeframe = timeframe
            fetchNotifications()
        }
    }

    /** The money request of a listed notification, or null once it is no longer in the inbox. */
    suspend fun findMoneyRequest(requestId: String): PreFilledRequest.SendMoneyRequest? =
        _notifications.value?.data.orEmpty()
            .mapNotNull { (it as? PreFilledNotification)?.request as? PreFilledRequest.SendMoneyRequest }
            .firstOrNull { it.requestId == requestId }

    /** Every notification received so far counts as read. */
    fun markNotificationsAsRead() {
        lastReadTime = System.currentTimeMillis()
    }
}
