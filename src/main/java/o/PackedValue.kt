package o

/** Two values packed in one long, as o.TransitionState keeps its packed value (compared and hashed by the long). */
@JvmInline
value class PackedValue(val packed: Long)
