package o

import common.TransactionType

/** What the points screen (o/MpesaPointsFragment.kt) asks the home screen to do. */
sealed class DashboardEvent {
    sealed class Navigation : DashboardEvent() {
        /** Open a payment of [type]; [forward] as HomeNavigation.Destination.setForward. */
        class Payment(val type: TransactionType, val forward: Boolean) : Navigation()
    }
}

/** The payment kinds the points screen opens: the services' own constants. */
typealias PaymentType = TransactionType

/** The home screen's view model (o/MpesaPointsFragment.kt's shared one, o/SessionResponseProvider.kt). */
typealias DashboardViewModel = ViewModelHolder
