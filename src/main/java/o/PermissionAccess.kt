package o

/**
 * A permission row's access: o/PermissionValuesWriter.kt stores the granted permissions' names with the
 * mode's name. Written from that caller (DEVELOPERS.md step 3), with the one mode it names.
 */
class PermissionAccess private constructor() {
    enum class Mode {
        READ
    }
}
