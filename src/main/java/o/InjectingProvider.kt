package o


import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function0
/**
 * Injects [ParametersHolder] with [ViewModelOwnerArgs]
 *
 * @property info Expression returning the [ParametersHolder]
 * @property args [ViewModelOwnerArgs]
 */
internal class InjectingProvider(
    private val info: Function0<out ParametersHolder>,
    private val args: ViewModelOwnerArgs
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = info().apply {
        items.add(args)
    }

}
