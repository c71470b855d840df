package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.internal.Lambda
object BizPermissionControllerFactory :
    Lambda<DefaultAccessController>(2),
    (Scope, ParametersHolder) -> DefaultAccessController {


    /**
     * Only settings and signIn are needed; signIn's type is inferred from
     * bizPermissionCheck's constructor (its data source), and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAccessController = bizPermissionCheck(
        scope.get<ConfigSettings>(),
        scope.get()
    )

}
