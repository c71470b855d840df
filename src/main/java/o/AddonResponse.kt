package o

import org.koin.core.parameter.ParametersHolder

/** Koin's parameters under the name that the view-model lazies o/FragmentResponseLoader.kt and o/FragmentSessionLoader.kt give them (their `() -> AddonResponse` is passed as the parameters definition). */
typealias AddonResponse = ParametersHolder
