/*
 * Reports whether the environment is the production, Google Play or OEM one;
 * StringTable.remoteFlag caches the result through a Lazy.
 */
package o

object ProdFlagCheck : () -> Boolean {

    private var flagA = 1
    private var flagB = 0

    init {
        val i = flagA + 93
        flagB = i % 128
    }

    override fun invoke(): Boolean {
        val i = flagB + 55
        flagA = i % 128
        return write()
    }

    /**
     * The result starts true and becomes false only when all three names differ from envName();
     * each later comparison runs only if the earlier ones failed.
     */
    fun write(): Boolean {
        val i = flagA + 81
        flagB = i % 128
        var result = true
        if (EnvFlag.ENVIRON_PROD.getString() != StringTable.envName()) {
            val i2 = flagA + 87
            flagB = i2 % 128
            if (EnvFlag.ENVIRON_GOOGLE_PLAY.getString() != StringTable.envName()) {
                val i3 = flagA + 125
                flagB = i3 % 128
                result = EnvFlag.ENVIRON_OEM.getString() == StringTable.envName()
            }
        }
        val i4 = flagA + 125
        flagB = i4 % 128
        return result
    }
}
