package o

/**
 * The field that a form's dropdown last opened over the screen; o/WeakViewListener.java sets it back with
 * `reset(null)` once the field is closed.
 */
object getRenderById {
    @JvmStatic
    var current: Any? = null
        private set

    @JvmStatic
    fun reset(field: Any?) {
        current = field
    }
}
