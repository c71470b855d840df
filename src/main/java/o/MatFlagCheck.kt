/*
 * Checks whether StringTable.envName() equals the ENVIRON_MAT string; StringTable.descFlag reads
 * the result through a Lazy, so the comparison runs once.
 */
package o

object MatFlagCheck : () -> Boolean {

    private var flagA = 1
    private var flagB = 0

    init {
        val i = flagB + 51
        flagA = i % 128
    }

    /**
     * Uses String ==, which is exact, case-sensitive equality.
     */
    fun matchesMat(): Boolean {
        val i = flagA + 9
        flagB = i % 128
        val z = EnvFlag.ENVIRON_MAT.getString() == StringTable.envName()
        val i2 = flagB + 51
        flagA = i2 % 128
        return z
    }

    override fun invoke(): Boolean {
        val i = flagB + 121
        flagA = i % 128

        val z = matchesMat()

        val i3 = flagB + 9
        flagA = i3 % 128
        return z
    }
}
