/*
 * Five constants whose ordinals follow declaration order, TopBar first.
 */
package o

internal enum class DefaultLifecycleObserverAdapter {
    TopBar, 
    MainContent, 
    Snackbar, 
    Fab, 
    BottomBar;
}
