/*
 * Koin definition that assembles a JsApiError from an app Context plus an error screen and logger
 * resolved from the scope.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JsApiErrorMapper : Lambda<JsApiError>(2), Function2<Scope, ParametersHolder, JsApiError> {

    override fun invoke(scope: Scope, params: ParametersHolder): JsApiError {
        // Both untyped scope.get calls take their types from the JsApiError constructor
        // parameters.
        return JsApiError(
            context = BaseApp.get(scope) as Context,
            errorScreen = scope.get(),
            errorLogger = scope.get()
        )
    }
}
