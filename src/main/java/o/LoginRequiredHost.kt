package o

/** A screen's host that runs an action once the user has logged in again (o/MenuItemClickHandler.kt); nothing in the tree implements it. */
interface LoginRequiredHost {
    fun runAfterLogin(action: () -> Unit)
}
