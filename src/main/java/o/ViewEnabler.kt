package o

import android.view.View

import org.greenrobot.eventbus.ThreadMode

class ViewEnabler(private val view: View) : WorkerUtils {

    @EventHandler(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(event: RemoteReplyHandler.ReplyEvent) {
        view.isEnabled = true
    }

    @EventHandler(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(event: EnableViewEvent) {
        view.isEnabled = true
    }
}
