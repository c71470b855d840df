package o

internal class ReadOnceAction : isKotlin<isPrimitive>(0), FieldInfo<isPrimitive> {

    /**
     * Runs the no-op step, then always returns the shared isPrimitive object.
     */
    override fun invoke(): isPrimitive {
        perform()
        return isPrimitive
    }

    // Has no effect.
    fun perform() {
    }

    companion object {
        @JvmField
        val INSTANCE = ReadOnceAction()
    }
}
