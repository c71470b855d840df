package app

/**
 * What the payment form's state holder (app/PaymentStateController.kt) tells its screen (DEVELOPERS.md step 3, from
 * that one implementer): the actions it asks the screen for, of which the tree names one, showing the balance.
 */
interface PaymentStateContract {
    fun showBalance()

    enum class Action {
        SHOW_BALANCE
    }
}

/** The one-shot events a state holder sends its screen: app.SingleEventData (each value seen once). */
typealias EventEmitter<T> = SingleEventData<T>
