/*
 * Routes the result of an activity launched during activation by its result code: success goes to
 * the activation view model, code 1 sends the flow back to an earlier step, and any other code
 * shows the activation-failed status screen.
 */
package o

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the result of the launched activity: OK, a retry of the current step, or an activation failure.
 */
internal class ActivityResultObserver(
    private val activity: ActivationActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        // The !! turns a null result into a NullPointerException rather than a failure screen.
        read(result!!)
    }

    private fun read(result: ActivityResult) {
        // -1 is the platform's RESULT_OK; a cancel (0) is not matched and falls to the failure
        // screen.
        when (result.resultCode) {
            -1 -> ActivationActivity.viewModelOf(activity).onResultOk()
            1 -> ActivationActivity.viewModelOf(activity).navigateTo(
                if (ActivationConfig.requiresDateOfBirth())
                    AccountActivationViewModel.Step.DateOfBirth
                else
                    AccountActivationViewModel.Step.StartPin
            )
            else -> FragmentHelper.replace(
                activity as BaseActivity,
                com.ixvoza.mpesa.R.id.fragmentContent,
                StatusFragment.Factory.read(
                    StatusFragment.Factory.Reason.ACTIVATION_FAILED
                ) as Fragment
            )
        }
    }
}
