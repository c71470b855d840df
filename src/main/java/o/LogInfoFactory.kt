/*
 * Koin factory that wraps the first injection parameter, a PhoneVerificationData, in a new
 * LogInfo.
 */
package o

import kotlin.jvm.internal.Lambda
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogInfoFactory : Lambda<LogInfo>(2), Function2<Scope, ParametersHolder, LogInfo> {
    public final fun create(scope: Scope, parameters: ParametersHolder): LogInfo {
        // This throws if no parameter is passed at index 0 or if that parameter is not a
        // PhoneVerificationData.
        return LogInfo(parameters.elementAt(0, PhoneVerificationData::class) as PhoneVerificationData)
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): LogInfo {
        return create(scope, parameters)
    }
}
