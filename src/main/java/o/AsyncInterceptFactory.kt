package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal object AsyncInterceptFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    /**
     * Both asyncInterceptJsapi arguments come from scope p1. The second argument, p2, is not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        asyncInterceptJsapi(p1.get(), p1.get())
}
