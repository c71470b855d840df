package o

/** Two 32-bit halves packed into one Long (o/Constants.java reads the default). */
@JvmInline
value class PackedLong(val packed: Long) {
    companion object {
        /** The packed value of two zero halves. */
        fun defaultValue(): Long = 0L
    }
}
