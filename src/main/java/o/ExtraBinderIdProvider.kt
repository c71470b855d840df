/*
 * Wraps a MenuConfig so calling it yields its nullable extraBinderId.
 */
package o

class ExtraBinderIdProvider(
    private val id: MenuConfig
) : () -> Int? {

    override operator fun invoke() = eventIdValue()

    fun eventIdValue(): Int? = id.extraBinderId
}
