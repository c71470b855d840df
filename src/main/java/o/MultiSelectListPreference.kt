package o

class MultiSelectListPreference {

    /** Number of stored values  */
    internal var size = 0

    /** Backing storage for the values  */
    internal var values = IntArray(10)

    fun add(value: Int) {
        // Expand internal buffer if needed
        if (size >= values.size) {
            val newValues = values.copyOf(values.size shl 1)
            values = newValues
        }
        // Appends after the last stored value; size counts stored values, not capacity.
        values[size++] = value
    }

    enum class SavedState {
        IGNORED,

        SCHEDULED,

        DEFERRED,

        IMMINENT
    }
}
