package o

import androidx.fragment.app.Fragment
import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
internal class SessionListLoader(
  private val rpc: SwitchUserLoginRpc
) : Lambda<setMediaPlaybackRequiresUserGesture>(0), Function0<setMediaPlaybackRequiresUserGesture> {
  override fun invoke(): setMediaPlaybackRequiresUserGesture =load()

  // Resolves the view model from the hosting activity's store and wraps it as the single parameter.
  public fun load(): setMediaPlaybackRequiresUserGesture {
    // The cast throws ClassCastException unless the given rpc object is also a Fragment.
    val fragment = rpc as Fragment
    // Views are resolved from the activity's store, so fragments of one activity share the
    // instance; the non-null assertion throws if resolution returns null.
    return setMediaPlaybackRequiresUserGesture(ArrayList(SymbolTable(arrayOf<Any?>(setAllowContentAccess.RemoteActionCompatParcelizer(
            willHandleJSAPI.RemoteActionCompatParcelizer(getTinyAppId::class.java),
            (ActivityProvider(fragment).invoke() as ViewModelStoreOwner).getViewModelStore(),
            null,
            fragment.getDefaultViewModelCreationExtras(),
            null,
            fragment.getKoinScope(),
            null
                                                                                        )!!),false)))
  }
}
