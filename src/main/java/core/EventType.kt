package core

enum class EventType {
    STARTUP,
    APP_TAMPERED,
    ROOTED_DEVICE,
    FAST_LOGIN_ENTER_SCREEN,
    FAST_LOGIN_CANCEL
}
