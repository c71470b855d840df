package app

/** An analytics event by its name (app/InAppUpdateBottomSheet.kt). */
class NamedTrackingEvent(val name: String)
