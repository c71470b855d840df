package o

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType

/** The TV subscriptions that can be paid, each with its payment form. */
object SubscriptionCatalog {
    enum class Provider(val formType: MoveMoneyFormType) { DSTV(MoveMoneyFormType.DSTV) }
}
