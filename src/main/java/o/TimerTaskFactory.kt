/*
 * Koin factory that builds a JsTimerTask from caller-supplied FormArgs and the Binder resolved in
 * the scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TimerTaskFactory : Function2<Scope, ParametersHolder, JsTimerTask> {
    override fun invoke(data: Scope, name: ParametersHolder): JsTimerTask {
        return create(data, name)
    }
    fun create(ota: Scope, key: ParametersHolder): JsTimerTask {
        // The FormArgs must be passed as the first call parameter, because they do not come from
        // the scope.
        val value: FormArgs = key.elementAt(0, FormArgs::class)
        val policy: Binder = ota.get(Binder::class, null, null)
        return JsTimerTask(value, policy)
    }
}
