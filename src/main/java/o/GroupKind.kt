/*
 * Wraps an Int kind tag, with named constants for 0, 1 and 2.
 */
package o

@JvmInline
internal value class GroupKind(
    val value: Int
) {
    companion object {
        val First = GroupKind(0)
        val Second = GroupKind(1)
        val Third = GroupKind(2)
    }
}
