package app

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KProperty

/**
 * The names app/AbstractPageFragment.kt holds its lazies and delegated properties under
 * (build/library-names.md: `ArrayMapping` = `kotlin.Lazy`, `SectionConfig` = `KProperty`).
 */
typealias ArrayMapping = Lazy<*>

typealias SectionConfig<T> = KProperty<T>

typealias LazyValue = Lazy<Any?>

/** Koin's `inject()` body over a hand-made provider: the value is asked of the provider on the first read. */
object LazyFactories {
    @JvmStatic
    fun create(owner: Any, provider: ValueProvider): LazyValue =
        lazy(KoinPlatformTools.defaultLazyMode()) { provider.provide() }
}

/** The default provider: the app's running Koin container (the look-up a component's `getKoin()` makes). */
class DefaultValueProvider : ValueProvider {
    override fun provide(): Any? = KoinPlatformTools.defaultContext().get()

    companion object {
        @JvmField
        val INSTANCE = DefaultValueProvider()
    }
}
