package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context

import kotlin.jvm.internal.Lambda
object TimestampControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {

    /**
     * The String from the scope becomes the controller's name, so whichever String binding the scope
     * resolves decides that default.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController =
        WithdrawBciPosPermission(
            scope.get<Context>(),
            scope.get<SettingsSource>(),
            scope.get<String>()
        )

}
