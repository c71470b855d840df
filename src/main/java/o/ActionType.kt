package o

/**
 * What a configured menu or dashboard action does when tapped: opens a native screen, a dynamic
 * screen, or follows a link. Configuration names the constants as they are written here.
 */
enum class ActionType {
    NATIVE,
    DYNAMIC_SCREEN,
    DEEP_LINK,
    EXTERNAL_LINK
}
