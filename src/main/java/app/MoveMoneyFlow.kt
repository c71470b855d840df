package app

/** The money-move flows by name (app/RequestMoneyController.kt's event names): the one the tree names. */
enum class MoveMoneyFlow {
    RequestMoney,
}
