/*
 * Hooks a callback into the application's activity lifecycle once per process, and on every
 * activity creation hands that activity to
 * sendNextSdkClickI.RemoteActionCompatParcelizer_3.IconCompatParcelizer.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/** Registers activity lifecycle callbacks once per process. */
object ActivityCallbackRegistrar {

  private val registered = AtomicBoolean(false)

  @JvmStatic
  fun register(context: Context) {
    // getAndSet flips the flag atomically, so only the first caller registers; repeated or
    // concurrent calls return at once.
    if (registered.getAndSet(true)) return
    val appContext = context.applicationContext!!
    (appContext as Application).registerActivityLifecycleCallbacks(
        LifecycleCallbacks()
    )
  }

  class LifecycleCallbacks : readPayloadFromJsonString() {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
      sendNextSdkClickI.RemoteActionCompatParcelizer_3.IconCompatParcelizer(activity)
    }
  }
}
