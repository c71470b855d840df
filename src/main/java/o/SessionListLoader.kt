/*
 * Builds Koin parameters on demand by resolving a getTinyAppId view model with the fragment's
 * creation extras and Koin scope, then wrapping it as the only entry of a ParametersHolder; each
 * call resolves again.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.Fragment as SwitchUserLoginRpc
import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
internal class SessionListLoader(
  private val rpc: SwitchUserLoginRpc
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
  override fun invoke(): ParametersHolder =load()

  // Resolves the view model from the hosting activity's store and wraps it as the single parameter.
  public fun load(): ParametersHolder {
    val fragment = rpc as Fragment
    // Qualifier, key and parameters are all null, so the unqualified definition is used; the !!
    // throws a NullPointerException if resolution yields null.
    return ParametersHolder(ArrayList(listOf<Any?>(resolveViewModel(
            getTinyAppId::class,
            (ActivityProvider(fragment).invoke() as ViewModelStoreOwner).viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
                                                                                        )!!)))
  }
}
