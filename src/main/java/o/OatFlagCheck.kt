/*
 * Checks whether StringTable.envName() equals the ENVIRON_OAT string; StringTable.writeFlag reads
 * the result through a Lazy, so the comparison runs once.
 */
package o

object OatFlagCheck : () -> Boolean {

    private var flagA = 0
    private var flagB = 1

    init {
        val i = flagA + 87
        flagB = i % 128
    }

    /**
     * Uses String ==, which is exact, case-sensitive equality.
     */
    fun matchesOat(): Boolean {
        val i = flagA + 27
        flagB = i % 128
        val z = EnvFlag.ENVIRON_OAT.getString() == StringTable.envName()
        val i2 = flagB + 95
        flagA = i2 % 128
        return z
    }

    override fun invoke(): Boolean {
        val i = flagA + 87
        flagB = i % 128
        val z = matchesOat()
        val i2 = flagB + 107
        flagA = i2 % 128
        return z
    }
}
