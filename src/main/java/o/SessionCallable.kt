/*
 * Resolves a Koin-managed view model as a zero-argument function. Invoking it gathers the owner's
 * view-model store, creation extras and Koin scope, then passes them with the qualifier to Koin's
 * resolveViewModel.
 */
package o

import kotlin.reflect.KClass

import androidx.lifecycle.ViewModelStore

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.scope.Scope
import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class SessionCallable(private val devToolsLoader: `MediaSessionCompat$QueueItem`, private val setSDKVersion: Qualifier?, private val getDefaultViewModelCreationExtras: Function0<*>?, private val getDefaultViewModelProviderFactory: Function0<*>?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callSession()
    }

    fun callSession(): ViewModel {
        val owner = this.devToolsLoader
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val fieldInfo = this.getDefaultViewModelCreationExtras
        // Falls back to the owner's own creation extras when no producer is given or it yields null
        val defaultViewModelCreationExtras: CreationExtras = (fieldInfo?.invoke() as CreationExtras?)
            ?: owner.defaultViewModelCreationExtras
        // The owner must implement ComponentCallbacks, or this cast throws ClassCastException
        // before any view model is resolved.
        val scope: Scope = (owner as ComponentCallbacks).getKoinScope()
        val viewModelClass = setVersion::class
        // The key is passed as null, so Koin derives it. The last constructor function goes in as
        // the parameters definition, and when it is null no parameters are supplied.
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, this.setSDKVersion, scope, this.getDefaultViewModelProviderFactory as ParametersDefinition?)
    }
}
