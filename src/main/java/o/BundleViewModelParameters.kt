package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters the bundle selection screen's view model is made with: none beyond the screen's context. */
class BundleViewModelParameters(private val fragment: SelectBundleFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf()
}
