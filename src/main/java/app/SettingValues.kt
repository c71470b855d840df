/*
 * Keeps ten int settings plus a bitmask of which ones are set, so merge copies only entries the
 * source explicitly set.
 */
package app

class SettingValues {

    // Bit i marks values[i] as set.
    @JvmField
    var setFlags = 0

    @JvmField
    val values = IntArray(10)

    /**
     * A key outside 0..9 is ignored. The method returns this, so calls can be chained.
     */
    fun set(key: Int, value: Int): SettingValues {
        if (key in this.values.indices) {
            this.setFlags = (1 shl key) or this.setFlags
            this.values[key] = value
        }
        return this
    }

    fun merge(fetcherHose: SettingValues) {
        for (idx in 0 until 10) {
            if ((fetcherHose.setFlags and (1 shl idx)) != 0) {
                set(idx, fetcherHose.values[idx])
            }
        }
    }

    companion object
}
