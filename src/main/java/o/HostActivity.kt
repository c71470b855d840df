package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity that hosts a step and the invite (referral) flow, as its compiled result listeners use
 * it: [launchStep]'s result goes to o/ResultCodeHandler.kt (codes 1 and 5 go on, others close the host),
 * [launchInvite]'s to o/InviteResultHandler.kt (the host refreshes; code 21 navigates to the invite
 * screen through [eventDispatcher]). Written from those callers.
 */
abstract class HostActivity : BaseActivity() {

    fun interface EventDispatcher {
        fun dispatch(event: NavigationState.Event)
    }

    private val dispatcher = EventDispatcher { event -> onNavigationEvent(event) }

    private val stepResult: ActivityResultListener = ResultCodeHandler(this)

    private val inviteResult: ActivityResultListener = InviteResultHandler(this)

    private val stepLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> stepResult.onResult(result) }

    private val inviteLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> inviteResult.onResult(result) }

    fun launchStep(intent: Intent) = stepLauncher.launch(intent)

    fun launchInvite(intent: Intent) = inviteLauncher.launch(intent)

    /** Reloads what the host shows after a flow it started came back. */
    open fun refreshState() = refreshScreen(true)

    protected open fun onNavigationEvent(event: NavigationState.Event) {
        if (event is NavigationState.Event.Navigate && event.destination == Destination.Invite) {
            startActivity(ReferralActivity.createIntent(this, null))
        }
    }

    companion object {
        @JvmStatic
        fun eventDispatcher(activity: HostActivity): EventDispatcher = activity.dispatcher
    }
}
