/*
 * Gives Koin the shared AppLogUtils.INSTANCE rather than a new object; the scope and parameters go
 * unused.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogUtilsFactory : Lambda<AppLogUtils>(2), (Scope, ParametersHolder) -> AppLogUtils {
    override fun invoke(focus: Scope, gesture: ParametersHolder): AppLogUtils {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): AppLogUtils {
        // Every call returns the same shared instance.
        return AppLogUtils.INSTANCE
    }
}
