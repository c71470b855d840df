/*
 * Enables the wrapped view on the main thread when a ReplyEvent or an EnableViewEvent arrives.
 * Both subscriptions are sticky, so a sticky event posted before registration is delivered on
 * register. Neither handler ever disables the view.
 */
package o

import org.greenrobot.eventbus.Subscribe

import android.view.View

import org.greenrobot.eventbus.ThreadMode

class ViewEnabler(private val view: View) : WorkerUtils {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(event: ReplyEvent) {
        view.isEnabled = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(event: EnableViewEvent) {
        view.isEnabled = true
    }
}
