package core

enum class EventType {
    STARTUP,
    APP_TAMPERED,
    ROOTED_DEVICE
}
