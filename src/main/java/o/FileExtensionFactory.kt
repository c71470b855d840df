/*
 * Koin factory that builds a FileExtension from a StringUtils passed by the caller and a Binder
 * resolved from the current scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileExtensionFactory : Lambda<FileExtension>(2), Function2<Scope, ParametersHolder, FileExtension> {
    public final fun create(scope: Scope, parameters: ParametersHolder): FileExtension {
        val utils = parameters.elementAt(0, StringUtils::class) as StringUtils
        // This lookup has no qualifier and no parameters, so the scope's default Binder definition
        // is used.
        val bind = scope.get(Binder::class, null, null) as Binder
        return FileExtension(utils, bind)
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): FileExtension {
        return create(scope, parameters)
    }
}
