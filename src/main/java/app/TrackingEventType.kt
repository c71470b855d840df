package app

/** The in-app update sheet's analytics events (app/InAppUpdateBottomSheet.kt). */
enum class TrackingEventType {
    APP_UPDATE,
    APP_UPDATE_LAUNCHED,
    APP_UPDATE_CANCEL;

    val eventName: String
        get() = name.lowercase()
}
