package o

/**
 * The permission state that an o/groupName.kt entry keeps (DEVELOPERS.md step 3, from that one caller): its default
 * `NONE` is the only state the tree names.
 */
enum class assignPermissions {
    NONE
}
