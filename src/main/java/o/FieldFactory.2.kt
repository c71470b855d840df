package o


import kotlin.jvm.internal.Reflection
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
internal class FieldFactory(
    private val colorHolder: isTiny.CustomActionResultReceiver<PageState>,
    private val interruptorHolder: isTiny.CustomActionResultReceiver<Interruptor>,
    private val process: PageHostFragment
) : Lambda<PageComponent>(0), Function0 {
    override fun invoke() = read()

    fun read(): PageComponent {
        // Reads the current values of both holders at call time, so each call builds from the
        // latest state.
        val gci = colorHolder.RemoteActionCompatParcelizer
        val interruptor = interruptorHolder.RemoteActionCompatParcelizer
        // The page data, binder and configuration come from the host fragment, so the component
        // shares its scope.
        val data = PageHostFragment.pageData(process) as PageData
        // The binder and configuration are resolved by class, with both extra arguments null; each
        // result is cast, so a lookup of another type throws ClassCastException.
        val componentNavigationHandler = process.getKoinScope()
            .RemoteActionCompatParcelizer(
                Reflection.getOrCreateKotlinClass(Binder::class.java),
                null,
                null
            ) as Binder
        val applicationConfigurationField = process.getKoinScope()
            .RemoteActionCompatParcelizer(
                Reflection.getOrCreateKotlinClass(
                    ApplicationConfiguration::class.java
                ),
                null,
                null
            ) as ApplicationConfiguration
        // The argument order must match the PageComponent constructor.
        return PageComponent(
            gci,
            interruptor,
            data,
            componentNavigationHandler,
            applicationConfigurationField
        )
    }
}
