/*
 * Handles an activity result for LocalCallRetryHandler. Code -1 (Activity.RESULT_OK) swaps the
 * success fragment into fragmentContent, and code 5 goes to handleRetryResult. The host back stack
 * is then popped whenever canRetry is true.
 */
package o

import util.FragmentExtensions.replaceFragment
import androidx.fragment.app.FragmentActivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

internal class CallResultHandler(private val callRetryHandler: LocalCallRetryHandler) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            replaceFragment(callRetryHandler, R.id.fragmentContent, SuccessFragment.newInstance() as Fragment)
        } else if (result.resultCode == 5) {
            LocalCallRetryHandler.handleRetryResult(callRetryHandler)
        }
        // This check runs after either branch, so a success or any other result code can also pop
        // the back stack.
        if (LocalCallRetryHandler.canRetry(callRetryHandler)) {
            val fragmentManager = (callRetryHandler.requireActivity() as FragmentActivity).supportFragmentManager
            // Pops the back stack of the hosting activity
            fragmentManager.popBackStack()
        }
    }
}
