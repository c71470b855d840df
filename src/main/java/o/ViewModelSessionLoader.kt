/*
 * Resolves the SessionModel ViewModel through Koin when invoked, as the producer behind a deferred
 * lookup. invoke calls loadSession, which gets the ViewModelStore from the owner provider and the
 * creation extras from extrasProvider or the fragment's defaults. It then takes the fragment's
 * Koin scope and hands these, with the qualifier and parameter provider, to resolveViewModel. Both
 * methods update two companion counters shared by all instances.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.ViewModelStore

import org.koin.android.ext.android.getKoinScope

import kotlin.jvm.internal.Intrinsics
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
/**
 * size is the Koin qualifier and fallback supplies the ViewModel's constructor parameters; either
 * may be null.
 */
class ViewModelSessionLoader(

    private val fragment: Fragment,

    private val size: Qualifier?,

    private val ownerProvider: Function0<ViewModelStoreOwner>,

    private val extrasProvider: Function0<CreationExtras?>?,

    private val fallback: (() -> ParametersHolder)?

) : Lambda<Any>(0), Function0<Any> {
	override fun invoke(): Any {
        stateNext = (state + 55) % 128

		val
        data = loadSession()

        state = (stateNext + 1) % 128

		return data
	}

	fun loadSession(): ViewModel {
        state = (stateNext + 45) % 128

		val owner = (ownerProvider.invoke() as ViewModelStoreOwner)
		val viewModelStore: ViewModelStore = owner.viewModelStore
		// A null provider or a null result falls back to the fragment's default creation extras.
		val extras: CreationExtras = (extrasProvider?.invoke() as CreationExtras?)
		?: fragment.defaultViewModelCreationExtras.also { Intrinsics.checkNotNullExpressionValue(it, "") }
		// The scope comes from the fragment itself, so definitions scoped to that fragment are
		// visible when the ViewModel is created.
		val factory: Scope = (fragment as ComponentCallbacks).getKoinScope()
		val key: KClass<SessionModel> = SessionModel::class
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "")

		// Passing a null key lets Koin build the store key from the class and qualifier, so
		// repeated calls on the same store return the same instance.
		val data = resolveViewModel(key, viewModelStore, null, extras, size, factory, fallback)

        state = (stateNext + 19) % 128
        if (state % 2 != 0) {
            val trap = 49 / 0
        }

		return data
	}

	companion object {

        private var stateNext = 1

        private var state = 0

    }

}
