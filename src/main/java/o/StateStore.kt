package o

/** The store of the socket's state that [ClientListenerBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface StateStore {
    /** The currency code stored for the session (o/DefaultAccessController.kt's starting currency); none by default. */
    fun stateSequence(): String? = null

    companion object {
        /** The app's store, as o/DefaultAccessController.kt reads it. */
        @JvmField
        val instance: StateStore = object : StateStore {}
    }
}
