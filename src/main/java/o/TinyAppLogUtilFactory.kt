/*
 * Koin factory that assembles a TinyAppLogUtil from five collaborators resolved from the scope;
 * injection parameters are ignored.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TinyAppLogUtilFactory : Lambda<TinyAppLogUtil>(2), Function2<Scope, ParametersHolder, TinyAppLogUtil> {
    public final fun create(scope: Scope, parameters: ParametersHolder): TinyAppLogUtil {
        // Each lookup uses no qualifier, and a missing definition for any of the five types stops
        // the creation.
        return TinyAppLogUtil(
            scope.get(Prepare::class, null, null) as Prepare,
            scope.get(RVDownloadCallback::class, null, null) as RVDownloadCallback,
            scope.get(ExtraInfo::class, null, null) as ExtraInfo,
            scope.get(BasicLogInfo::class, null, null) as BasicLogInfo,
            scope.get(MessageValidator::class, null, null) as MessageValidator
         )
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): TinyAppLogUtil {
        return create(scope, parameters)
    }
}
