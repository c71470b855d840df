/*
 * Builds a PageComponent on demand from two held values, the host fragment's page data and two
 * objects resolved from the host's Koin scope.
 */
package o


import kotlin.jvm.internal.Reflection
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import app.PageData
internal class PageComponentFactory(
    private val colorHolder: isTiny.ObjectValue<PageState>,
    private val interruptorHolder: isTiny.ObjectValue<Interruptor>,
    private val process: PageHostFragment
) : Lambda<PageComponent>(0), Function0<PageComponent> {
    override fun invoke() = read()

    /**
     * Holder values are read at call time, so each call sees their latest contents, and the
     * page-data cast fails if the host holds something else.
     */
    fun read(): PageComponent {
        val gci = colorHolder.value
        val interruptor = interruptorHolder.value
        val data = PageHostFragment.pageData(process) as PageData
        // Both lookups pass no qualifier and no parameters, so Koin returns the default definition
        // for each type.
        val componentNavigationHandler = process.getKoinScope()
            .get(
                Reflection.getOrCreateKotlinClass(Binder::class.java),
                null,
                null
            ) as Binder
        val applicationConfigurationField = process.getKoinScope()
            .get(
                Reflection.getOrCreateKotlinClass(
                    ApplicationConfiguration::class.java
                ),
                null,
                null
            ) as ApplicationConfiguration
        return PageComponent(
            gci,
            interruptor,
            data,
            componentNavigationHandler,
            applicationConfigurationField
        )
    }
}
