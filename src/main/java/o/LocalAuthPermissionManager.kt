package o

import androidx.lifecycle.ViewModel

/** The local-auth permission manager's screen state ([PermissionManagerFactory], o/ApiRegistrar.kt). */
class LocalAuthPermissionManager {
    /** The view model of the permission manager's notice list: the Koin-held [Binder] and the app type resolver. */
    class InboxNotificationsViewModel(
        private val binder: Binder,
        private val appTypeResolver: AppTypeResolver,
    ) : ViewModel()
}
