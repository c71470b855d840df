package o

/*
 * The three actions that o/ProfilePictureTakeDescriptionText.kt (the camera panel in
 * ComposableSingletons form) hands to the panel: the capture, the camera switch and the gallery
 * pick. In that singleton form the panel stands without its screen, so each is an empty action
 * (as o.UnitSupplier / o.UnitProvider for the confirm bar); the screen's own panel,
 * o/JsApiBridge.kt, passes the view model's actions.
 */

/** The gallery pick's action in the singleton form (`INSTANCE`). */
internal class `ProfilePictureTakeDescriptionText$1` private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = `ProfilePictureTakeDescriptionText$1`()
    }
}

/** The capture's action in the singleton form (`read`). */
internal class `ProfilePictureTakeDescriptionText$2` private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val read = `ProfilePictureTakeDescriptionText$2`()
    }
}

/** The camera switch's action in the singleton form (`write`). */
internal class `ProfilePictureTakeDescriptionText$3` private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val write = `ProfilePictureTakeDescriptionText$3`()
    }
}
