package o.rve

/** A flag that o/RVEThreadTypeFlag.kt answers: whether its menu item's feature is on. */
interface Binder {
    fun onMenuItemSelected(): Boolean
}
