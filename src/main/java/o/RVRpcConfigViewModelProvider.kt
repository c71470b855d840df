/*
 * A zero-argument lambda that resolves a view model through Koin for a fragment. invoke() calls
 * resolveViewModel(), which gets the ViewModelStore from the owner that factory returns and picks
 * the creation extras. It then passes these, together with the qualifier, the fragment's Koin
 * scope and the parameters producer, to Koin's resolveViewModel for the class of region.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class RVRpcConfigViewModelProvider(
    private val readConfig: Fragment,
    private val readTime: Qualifier?,
    private val factory: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val defaultCreationExtras: (() -> ParametersHolder)?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return resolveViewModel()
    }

    /**
     * The store comes from factory's result, which must be a ViewModelStoreOwner.
     */
    fun resolveViewModel(): ViewModel {
        // factory runs on every resolution rather than once, so each call uses whatever owner it
        // returns at that time.
        val store = (factory.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's own creation extras when no producer is given or it yields null
        val defaultFactory = extrasProducer?.invoke() as CreationExtras?
            ?: this.readConfig.defaultViewModelCreationExtras
        val scope = this.readConfig.getKoinScope()
        // The third argument is the key; passing null lets Koin use its default key for this
        // class.
        return resolveViewModel(
            region::class,
            store,
            null,
            defaultFactory,
            readTime,
            scope,
            defaultCreationExtras
        )
    }
}
