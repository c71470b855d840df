package o

import android.view.View

/**
 * The home menu's inbox item listener (o/HomeMenuSetup.kt: `DisplayUtils(host)` on the
 * action view of `action_notification_inbox`): a click opens the notification inbox in place of
 * the home fragment, on the back stack so Back returns home.
 */
class DisplayUtils(private val host: dip2px) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!host.isAdded) return
        val container = host.id
        if (container == View.NO_ID || container == 0) return
        host.parentFragmentManager.beginTransaction()
            .replace(container, NotificationInboxFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }
}
