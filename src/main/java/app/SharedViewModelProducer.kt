/*
 * Creates AccountSetupViewModel through Koin when called as a function, as the lazy initializer in
 * ActivateAccountCompleteFragment does. Every call to invoke runs createViewModel. createViewModel
 * asks the owner producer for a ViewModelStoreOwner and takes extras from the extras producer or
 * the fragment's defaults. It then passes the store, extras, qualifier, the fragment's Koin scope
 * and the parameters to resolveViewModel. resolveViewModel returns the model already held in that
 * store or creates one. The owner producer is required. The other constructor arguments may be
 * null.
 */
package app

import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
class SharedViewModelProducer(argument: Fragment, ctx: Qualifier?, barp: Function0<*>?, focus: Function0<*>?, provider: (() -> ParametersHolder)?) : () -> Any? {
    /**
     * Koin qualifier used to choose among view model definitions. It may be null.
     */
    private var offsetPx: Qualifier? = null
    private var fragmentRef: Fragment
    private var provider: (() -> ParametersHolder)? = null
    /**
     * Produces the ViewModelStoreOwner. createViewModel throws a NullPointerException if this is
     * null.
     */
    private var interspace: Function0<*>? = null
    /**
     * Optional producer of CreationExtras. When it is null, or it returns null, the fragment's
     * defaults are used.
     */
    private var focus: Function0<*>? = null

    init {
        this.fragmentRef = argument
        this.offsetPx = ctx
        this.interspace = barp
        this.focus = focus
        this.provider = provider
    }

    override fun invoke(): Any? {
        val i = counterA + 91
        counterB = i % 128
        val data = createViewModel()
        val i2 = counterB + 23
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            return data
        }
        val length = (null as Array<Any>?)!!.size
        return data
    }

    // Resolves the view model against the owner's store, falling back to the fragment's default extras
    fun createViewModel(): ViewModel {
        val i = counterB + 89
        counterA = i % 128
        val fragment = this.fragmentRef
        val qualifier = this.offsetPx
        val ownerProducer = this.interspace
        val extrasProducer = this.focus
        val parameters = this.provider
        // The owner must implement ViewModelStoreOwner, and a FragmentActivity does. Otherwise the
        // cast throws ClassCastException.
        val viewModelStore = (ownerProducer!!.invoke() as ViewModelStoreOwner).viewModelStore
        if (i % 2 != 0) {
            val zero = 0
            val i2 = 74 / zero
        }
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            extras = extrasProducer.invoke() as CreationExtras?
        }
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
            val i1 = counterB + 27
            counterA = i1 % 128
        }
        // The fragment's Koin scope lets scoped definitions resolve as well as global ones.
        val scope = fragment.getKoinScope()
        val type = AccountSetupViewModel::class
        // The store, not this producer, decides whether an existing instance is reused.
        return resolveViewModel(type, viewModelStore, null, extras, qualifier, scope, parameters)
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
