/*
 * Builds a LukuPaymentController, returned as a DefaultAccessController, from the scope's
 * ConfigSettings, one inferred dependency and a fixed Interruptor.
 */
package o

import payments.LukuPaymentController

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object InterruptedControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * Interruptor.LUKU is set in code rather than resolved, and the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController =
        LukuPaymentController(
            scope.get<ConfigSettings>(),
            scope.get(),
            Interruptor.LUKU
        )


}
