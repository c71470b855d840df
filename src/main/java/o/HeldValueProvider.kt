/*
 * Hands out one shared LocalHolder whose factory returns null.
 */
package o

object HeldValueProvider {

    private val cached: LocalHolder<HeldValue?> =
        LocalHolder(DefaultFactory)

    @JvmStatic
    fun provide(): LocalHolder<HeldValue?> {
        return this.cached
    }
}
