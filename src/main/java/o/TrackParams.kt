/*
 * Base for tracking parameters whose equality depends only on subclass identity fields, never on
 * the transient settings declared here.
 */
package o

abstract class TrackParams(
        @Transient var enabled: Boolean = false,
        @Transient var count: Long = 0,
        @Transient var tags: List<String> = emptyList(),
        @Transient var aliases: List<String> = emptyList(),
        @Transient
        val timestamp: Long = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires identical runtime classes, so instances of different subclasses are never
        // equal.
        if (other == null || javaClass != other.javaClass) return false
        // Subclasses are equal when their identifying fields match
        if (this is NamedTrackParams && other is NamedTrackParams && this.name.equals(other.name, true)) return true
        // Keyed instances match only when both key and value are equal; other subclasses fall
        // through to false.
        return this is KeyedTrackParams && other is KeyedTrackParams && this.key == other.key && this.value == other.value
    }
}
