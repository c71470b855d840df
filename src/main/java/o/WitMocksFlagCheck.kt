/*
 * Reports whether the environment is the WIT dev or WIT mocks one; StringTable.mediaFlag caches
 * the result, and anyBlocked returns false at once when it is true.
 */
package o

object WitMocksFlagCheck : () -> Boolean {

    private var flagA = 0
    private var flagB = 1

    init {
        val i = flagA + 19
        flagB = i % 128
    }

    override fun invoke(): Boolean {
        val i = flagA + 37
        flagB = i % 128
        val result = write()
        val i3 = flagA + 17
        flagB = i3 % 128
        return result
    }

    /**
     * True when either name matches. When neither does, the parity of flagB + 29 decides: on the
     * first call to invoke, flagB becomes 37, the first check sets it to 103, and 103 + 29 = 132
     * is even, so the result is false.
     */
    fun write(): Boolean {
        var result = true
        if (EnvFlag.ENVIRON_WIT_DEV.getString() != StringTable.envName()) {
            val i2 = flagA + 103
            flagB = i2 % 128
            if (EnvFlag.ENVIRON_WIT_MOCKS.getString() != StringTable.envName()) {
                val i3 = flagB + 29
                flagA = i3 % 128
                if (i3 % 2 == 0) {
                    result = false
                }
            }
        }
        val i4 = flagA + 33
        flagB = i4 % 128
        return result
    }
}
