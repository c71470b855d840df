package shared

/**
 * Where the move-money flow was entered from (shared.MoveMoneyViewModel's `entryPoint`): a
 * full-screen entry hides the bottom navigation and closes the flow from the toolbar.
 * Menu (the move-money tab, the default) is a name of this port; RepayLoan is the tree's.
 */
enum class MoveMoneyEntryPoint(val isFullscreen: Boolean) {
    Menu(false),
    RepayLoan(true)
}
