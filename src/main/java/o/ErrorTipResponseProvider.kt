/*
 * Function object that, when invoked, resolves a getLocalPermissionDialog view model through Koin.
 * It takes the view-model store from the owner that retrieveErrorTips produces and the creation
 * extras from the optional producer or the fragment. It passes these, with the qualifier, the
 * fragment's Koin scope and the parameters function, to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersDefinition
import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class ErrorTipResponseProvider(
  private val fragment: Fragment,
  private val registerErrorTipFailure: Qualifier,
  private val retrieveErrorTips: Function0<ViewModelStoreOwner>,
  private val errorModelVMDestroy: Function0<CreationExtras>?,
  private val getErrorTipLifecycleCallback: Function0<setNonConfigurationInstance>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

  override fun invoke(): ViewModel {
    // The owner is fetched on each call, so the store comes from whatever owner the producer
    // returns at that moment.
    val sessionViewModel = retrieveErrorTips.invoke().viewModelStore
    // Without a producer, or when it yields null, the fragment's default creation extras are used
    val errorModel = errorModelVMDestroy?.invoke() ?: fragment.defaultViewModelCreationExtras
    val notificationHandler = fragment.getKoinScope()
    // The resolved class is fixed and does not depend on any constructor argument.
    val viewModelClass = Reflection.getOrCreateKotlinClass(getLocalPermissionDialog::class.java) as kotlin.reflect.KClass<getLocalPermissionDialog>

    return resolveViewModel(
      viewModelClass,
      sessionViewModel,
      null,
      errorModel,
      registerErrorTipFailure,
      notificationHandler,
      getErrorTipLifecycleCallback as ParametersDefinition?
    )
  }
}
