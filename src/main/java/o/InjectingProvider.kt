package o


import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function0
/**
 * Injects [ParametersHolder] with [SavedStateHandle]
 *
 * @property info Expression returning the [ParametersHolder]
 * @property args [SavedStateHandle]
 */
internal class InjectingProvider(
    private val info: Function0<out ParametersHolder>,
    private val args: SavedStateHandle
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = info().apply {
        add(args)
    }

}
