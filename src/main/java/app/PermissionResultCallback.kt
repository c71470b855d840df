/*
 * Routes an activity result to actions on the given AppPermissionUtils, chosen by result code.
 * Codes 0 and 1 dismiss its dialog, 2 opens settings or requests permissions, 5 shows the denied
 * state, and 16 pops the parent fragment's child back stack or dismisses. The companion counters
 * are shared by all instances and only feed the parity check in onActivityResult.
 */
package app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import o.AppPermissionUtils
import o.JSONUtils

internal class PermissionResultCallback(private val utils: AppPermissionUtils) : ActivityResultCallback<ActivityResult> {
    companion object {
        /**
         * Always rewritten from sequence, so it stays even while sequence stays odd.
         */
        private var state: Int = 0
        private var sequence: Int = 1
    }

    override fun onActivityResult(result: ActivityResult?) {
        val next = sequence + 31
        state = next % 128
        val odd = next % 2 != 0
        // A null result fails this cast after state has already been updated.
        handleResult(result as ActivityResult)
        if (odd) {
            // sequence always stays odd, so this is never taken
            throw NullPointerException()
        }
    }

    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // These codes return before sequence is touched.
        if (resultCode == 0 || resultCode == 1) {
            AppPermissionUtils.dismissDialog(utils)
            return
        }
        sequence = (state + 7) % 128
        when (resultCode) {
            2 -> {
                when {
                    // If hasPermission() is true, settings open with JSONUtils.OpenPinPad;
                    // otherwise the stored permissions, request code and rationale are requested
                    // again.
                    AppPermissionUtils.getRequester(utils).hasPermission() -> {
                        sequence = (state + 9) % 128
                        AppPermissionUtils.openSettings(utils, JSONUtils.OpenPinPad)
                    }
                    else -> AppPermissionUtils.getRequester(utils).requestPermissions(
                        AppPermissionUtils.getPermissions(utils),
                        AppPermissionUtils.getRequestCode(utils),
                        AppPermissionUtils.getRationale(utils)
                    )
                }
            }
            5 -> {
                AppPermissionUtils.showDenied(utils)
            }
            16 -> {
                val fragmentManager = utils.requireParentFragment().childFragmentManager
                FragmentUtils.execute(fragmentManager, "")
                // The count is read after execute runs, so anything it adds to the back stack is
                // counted.
                val backStackCount = fragmentManager.backStackEntryCount
                state = (sequence + 45) % 128
                // With one entry or none, the dialog is dismissed instead of popping.
                if (backStackCount > 1) {
                    fragmentManager.popBackStackImmediate()
                } else {
                    AppPermissionUtils.dismissDialog(utils)
                }
            }
            else -> {
            }
        }
    }
}
