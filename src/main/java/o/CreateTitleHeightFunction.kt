/*
 * Koin definition that builds a getTitleAndStatusBarHeight from one FormType passed by the caller
 * and four collaborators looked up in the resolving scope. Resolving it needs the FormType as the
 * first definition parameter, with RVDownloadCallback, onFinish, addDownload and FileUtils all
 * bound. invoke only delegates to create, so both entry points behave the same.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class CreateTitleHeightFunction : Lambda<getTitleAndStatusBarHeight>(2), Function2<Scope, ParametersHolder, getTitleAndStatusBarHeight> {

    fun create(scope: Scope, parameters: ParametersHolder): getTitleAndStatusBarHeight {
        // The receiver is the first definition parameter; the rest are resolved from the scope.
        val myBroadcastReceiver = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(FormType::class.java)) as FormType
        // Each lookup passes no qualifier and no parameters, so only the unqualified binding of
        // each type matches.
        val downloadCallback = scope.get(Reflection.getOrCreateKotlinClass(RVDownloadCallback::class.java), null, null) as RVDownloadCallback
        val finish = scope.get(Reflection.getOrCreateKotlinClass(onFinish::class.java), null, null) as onFinish
        val download = scope.get(Reflection.getOrCreateKotlinClass(addDownload::class.java), null, null) as addDownload
        val fileUtils = scope.get(Reflection.getOrCreateKotlinClass(FileUtils::class.java), null, null) as FileUtils
        // Arguments are positional: FormType first, then the four scoped dependencies in
        // constructor order.
        return getTitleAndStatusBarHeight(myBroadcastReceiver, downloadCallback, finish, download, fileUtils)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): getTitleAndStatusBarHeight {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateTitleHeightFunction()
    }
}
