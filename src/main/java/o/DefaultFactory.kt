/*
 * Supplies a factory whose every call returns null, the holder's empty default.
 */
package o

internal object DefaultFactory : () -> HeldValue? {
    override fun invoke(): HeldValue? = null
}
