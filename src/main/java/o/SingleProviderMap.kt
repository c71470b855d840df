/*
 * A LocalValueMap backed by one provider: only that provider's exact key, compared by identity, is
 * found, and get on any other key throws.
 */
package o

internal class SingleProviderMap(
    var target: LocalValueProvider<*>
) : LocalValueMap() {

    override fun <T> get(key: LocalKey<T>): T {
        if (key !== target.key()) {
            throw IllegalStateException("Check failed.")
        }

        return target.value() as T
    }

    override fun contains(key: LocalKey<*>): Boolean {
        return key === target.key()
    }
}
