/*
 * Lazily resolves a view model through Koin for a fragment. invoke calls loadSession, which gets a
 * ViewModelStore from the supplied provider, picks creation extras and takes the fragment's Koin
 * scope. It then asks resolveViewModel for an instance matching the given qualifier. The requested
 * class is always UniformIpcUtils, whatever the caller passes. Shared companion counters advance
 * on each call and are reduced modulo 128.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.ViewModelStore

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
class SessionDataLoader(private val fragment: Fragment, private val size: Qualifier?, private val viewModelProvider: Function0<*>, private val defaultFactory: Function0<CreationExtras?>?, private val extras: (() -> org.koin.core.parameter.ParametersHolder)?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val entry = counter + 95
        seed = entry % 128
        val data = loadSession()
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val exit = seed + 33
        counter = exit % 128
        return data
    }

    fun loadSession(): ViewModel {
        val entry = seed + 23
        counter = entry % 128
        // The provider must return a ViewModelStoreOwner; any other type fails this cast with
        // ClassCastException.
        val viewModelStore: ViewModelStore = (this.viewModelProvider.invoke() as ViewModelStoreOwner).viewModelStore
        if (entry % 2 != 0) {
            (null as SessionDataLoader?)!!.hashCode()
        }
        // Falls back to the fragment's own extras when none are supplied.
        val creationExtras: CreationExtras = (this.defaultFactory?.invoke() as CreationExtras?)
            ?: this.fragment.defaultViewModelCreationExtras
        // The fragment is treated as ComponentCallbacks so that Koin's Android extension can find
        // the scope tied to it.
        val scope = (this.fragment as ComponentCallbacks).getKoinScope()
        val modelClass = UniformIpcUtils::class
        // A null key leaves Koin to build the store key itself. The extras lambda, when non-null,
        // supplies parameters to the view model's definition.
        val data: ViewModel = resolveViewModel(modelClass, viewModelStore, null, creationExtras, this.size, scope, this.extras)
        val exit = counter + 121
        seed = exit % 128
        if (exit % 2 == 0) {
            40 / 0
        }
        return data
    }

    companion object {
        // Branch counters; some values lead into a deliberate failure.
        private var counter = 0
        private var seed = 1
    }
}
