package ui

/** The dialog the main page shows (ui/ExtensionStateObserver.kt resets it to [NONE]). */
enum class DialogType {
    NONE,
    LOADING,
    ERROR,
}
