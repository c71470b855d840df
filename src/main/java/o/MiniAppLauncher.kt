package o

/**
 * The host screen that opens a mini app by its id (o/ScreenNavigator.kt casts the fragment's
 * activity to it for the move-money flow's mini-app screen); o.HomeActivity is the host.
 */
interface MiniAppLauncher {
    fun openMiniApp(appId: String?)
}
