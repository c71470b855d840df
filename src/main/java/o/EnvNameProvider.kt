/*
 * Supplies the environment name as a function object: invoke returns
 * EnvCodec.config().environmentName(), which StringTable.envName then caches in a Lazy.
 */
package o

object EnvNameProvider : () -> String {

    private var flagA = 0
    private var flagB = 1

    init {
        val i = flagA + 27
        flagB = i % 128
    }

    override fun invoke(): String {
        val i = flagB + 75
        flagA = i % 128
        return write()
    }

    fun write(): String {
        val i = flagA + 67
        flagB = i % 128

        val obj = EnvCodec.config().environmentName()
        val i2 = flagA + 63
        flagB = i2 % 128
        return obj
    }
}
