/*
 * Holds an immutable on/off flag and optional label, defaulting to disabled and null.
 */
package o

data class SinglePageAppContext(
    val enabled: Boolean = false,
    val label: String? = null,
)
