/*
 * Reports whether the current environment counts as Google Play, for StringTable.iconFlag to cache
 * in a Lazy. The check compares StringTable.envName() with the Google Play name and then with the
 * OEM name.
 */
package o

object GooglePlayFlagCheck: () -> Boolean {

    private var flagA = 0
    private var flagB = 1

    init {
        val i = flagA + 11
        flagB = i % 128
    }

    override fun invoke(): Boolean {
        val obj = run {
            val i = flagB + 17
            flagA = i % 128
            envCheck()
        }
        val i2 = flagA + 41
        flagB = i2 % 128
        return obj
    }

    /**
     * True when the name equals the Google Play string or the OEM string, false only when it
     * matches neither. The OEM comparison runs only after the Google Play one fails.
     */
    fun envCheck(): Boolean {
        val result = run {
            val i = flagA + 103
            flagB = i % 128
            EnvFlag.ENVIRON_GOOGLE_PLAY.getString() == StringTable.envName()
        }

        return if (!result && EnvFlag.ENVIRON_OEM.getString() != StringTable.envName()) {
            val i3 = flagB + 17
            flagA = i3 % 128
            val i4 = flagB + 125
            flagA = i4 % 128
            false
        } else {
            val i2 = flagA + 101
            flagB = i2 % 128
            true
        }
    }
}
