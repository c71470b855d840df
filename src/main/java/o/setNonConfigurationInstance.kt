package o

import org.koin.core.parameter.ParametersHolder

/** Koin's parameters under the name that the view-model lazy o/ErrorTipResponseProvider.kt gives them (its `Function0<setNonConfigurationInstance>` is passed as the parameters definition). */
typealias setNonConfigurationInstance = ParametersHolder
