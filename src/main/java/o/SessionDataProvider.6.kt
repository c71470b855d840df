/*
 * Resolves a ViewModel of the TinyAppLogUtil type through Koin when invoked as a no-argument
 * function. The producers supply the store and, optionally, the extras and parameters. The
 * fragment supplies the fallback extras and the Koin scope.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class SessionDataProvider(
    private val fragment: Fragment,
    private val fontSize: Qualifier?,
    private val storeOwnerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val argumentProducer: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * Each call re-runs every producer, because no result is kept between calls.
     */
    override fun invoke(): ViewModel = createSessionData()

    fun createSessionData(): ViewModel {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException before anything is built.
        val viewModelStore = (storeOwnerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when none are supplied.
        val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            Reflection.getOrCreateKotlinClass(TinyAppLogUtil::class.java),
            viewModelStore,
            null,
            extras,
            fontSize,
            (fragment as ComponentCallbacks).getKoinScope(),
            argumentProducer as Function0<ParametersHolder>?
        )
    }
}
