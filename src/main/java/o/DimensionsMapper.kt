/*
 * Koin definition that builds Dimensions from caller-supplied DimensionsData plus four
 * collaborators resolved from the scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DimensionsMapper : Lambda<Dimensions>(2), Function2<Scope, ParametersHolder, Dimensions> {
    /**
     * Only parameter zero is read, and it must be DimensionsData; every other argument comes from
     * the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Dimensions = Dimensions(
        displayDimensions = params.elementAt<DimensionsData>(0, DimensionsData::class),
        repository = scope.get<Binder>(),
        apiCallError = scope.get<ApiCallError>(),
        vm = scope.get<InboxNotificationsViewModel>(),
        networkTypeProvider = scope.get<NetworkTypeProvider>()
    )
}
