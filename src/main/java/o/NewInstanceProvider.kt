package o


import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function0
/**
 * Returns a new [ParametersHolder] with [ViewModelOwnerArgs]
 *
 */
internal class NewInstanceProvider(private val args: ViewModelOwnerArgs) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = ParametersHolder(
        arrayOf<Any?>(args).toMutableList()
    )

}
