/*
 * Builds view models of the class update from a Koin scope, adding the SavedStateHandle to the
 * parameters when the view model's first constructor takes one.
 */
package o

import kotlin.reflect.KClass

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier


import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras
class setAllowFileAccess(
    private val update: KClass<out ViewModel>,
    private val focus: Scope,
    private val minimumFontSize: Qualifier?,
    info: Function0<out ParametersHolder>?,
) : getLong.write {

    /**
     * The as? cast is unchecked on the generic type and gives null only when info is null or not a
     * Function0.
     */
    @Suppress("UNCHECKED_CAST")
    private val info: Function0<ParametersHolder>? =
        info as? Function0<ParametersHolder>

    /**
     * Checks if the view model's constructor takes [SavedStateHandle]
     */
    private val injectsArgs: Boolean =
        (update as decapitalize).RemoteActionCompatParcelizer().constructors[0].parameterTypes.any { cls ->
            cls == SavedStateHandle::class.java
        }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> read(c: Class<T>, tracked: CreationExtras): T {
        // Without a SavedStateHandle parameter, the caller's parameters pass through unchanged.
        // With one, they are wrapped so the handle is appended, or a holder containing only the
        // handle is created when there are none.
        val provider = if (injectsArgs) {
            val owner = ViewModelOwnerResolver.write(tracked)
            info?.let { InjectingProvider(it, owner) } ?: NewInstanceProvider(owner)
        } else {
            info
        }
        // The cast to T assumes that update matches the requested class c.
        return focus(update, minimumFontSize, provider) as T
    }
}
