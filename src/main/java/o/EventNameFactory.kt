/*
 * Koin factory that builds an EventName from ApiInfo and Binder, both resolved in the scope, plus
 * a Tags value that the caller passes in.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EventNameFactory : Function2<Scope, ParametersHolder, EventName> {
    override fun invoke(binder: Scope, data: ParametersHolder): EventName {
        return create(binder, data)
    }
    fun create(kvStore: Scope, data: ParametersHolder): EventName {
        // Tags comes from the call parameters rather than the scope, so the caller must pass it as
        // the first parameter.
        val value: Tags = data.elementAt(0, Tags::class)
        val available: ApiInfo = kvStore.get(ApiInfo::class, null, null)
        val payload: Binder = kvStore.get(Binder::class, null, null)
        return EventName(available, payload, value)
    }
}
