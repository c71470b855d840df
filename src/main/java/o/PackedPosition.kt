package o

/** A position packed into one Long (o/PositionHolder.java falls back to the default while no source is set). */
@JvmInline
value class PackedPosition(val packed: Long) {
    companion object {
        val default: Long
            get() = PackedLong.defaultValue()
    }
}
