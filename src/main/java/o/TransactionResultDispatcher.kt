/*
 * Handles the result of an activity launched from a TransactionFragment. It first tells the host
 * activity that a result arrived, then routes on the result code to view-model or navigation calls
 * on the fragment. Codes not listed are ignored. Within one code the checks run in order and the
 * first match wins, so reordering them changes which action runs.
 */
package o

import common.TransactionType
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultCallback

internal class TransactionResultDispatcher(fragment: TransactionFragment) : ActivityResultCallback<androidx.activity.result.ActivityResult> {
    private val host: TransactionFragment = fragment

    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        handleResult(result as androidx.activity.result.ActivityResult)
    }

    private fun handleResult(activityResult: androidx.activity.result.ActivityResult) {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast fails if the activity is not a HostActivity; either way no result code is handled.
        val fragmentActivity = host.requireActivity()
        (fragmentActivity as HostActivity).onActivityResultReceived();
        val i = activityResult.resultCode
        var gci: TransactionType;
        if (i == 1) {
            // For code 1 the transaction type picks the follow-up, and any type besides SendToMany
            // and RequestMoney goes to handleTransactionResult.
            gci = host.getViewModel().getTransactionType();

            when (gci) {
                TransactionType.SendToMany -> host.getViewModel().handleSendToManyResult();
                TransactionType.RequestMoney -> {
                    // RequestMoney calls navigateBack twice and calls no view-model result
                    // handler.
                    host.navigateBack();
                    host.navigateBack();
                }

                else -> host.getViewModel().handleTransactionResult();
            }

            return;
        } else if (i == 2) {
            // A pending action takes precedence over every type check below, so a
            // ReverseTransaction with a pending action runs the action instead of showing details.
            if (host.getViewModel().hasPendingAction()) {
                host.getViewModel().runPendingAction();
                return;
            } else if (host.getViewModel()
                    .getTransactionType() == TransactionType.ReverseTransaction
            ) {
                host.getViewModel().showDetails();
                return;
            } else if (host.getViewModel()
                    .getTransactionType() == TransactionType.LukuTokens
            ) {
                host.getViewModel().onStop();
                return;
            } else if (host.getViewModel().hasDetails()) {
                host.getViewModel().showDetails();
                return;
            } else {
                host.getViewModel().onStart();
                return;
            }
        } else if (i == 3) {
            host.getViewModel().onResultCode3();
            return;
        } else if (i == 4) {
            host.getViewModel().onResultCode4();
            return;
        } else if (i == 5) {
            TransactionFragment.onResultCode5(host);
            return;
        } else if (i == 13) {
            host.getViewModel().onResultCode13();
            return;
        } else if (i == 14) {
            host.getViewModel().onResultCode14();
            return;
        } else if (i == 17) {
            host.getViewModel().onStart();
            return;
        } else if (i != 19) {
            if (i == 23) {
                // Code 23 navigates back unless the details are of the PreFilledTransactionDetails
                // kind, in which case nothing happens.
                if (host.getViewModel().getTransactionDetails()
                        .getKind() != TransactionDetails.Kind.PreFilledTransactionDetails) {
                    host.navigateBack();
                    return;
                } else {
                    return;
                }
            } else if (i != 8) {
                if (i != 9) {
                    if (i != 10) {
                        if (i != 27) {
                            // Any code not matched by an earlier branch ends here without action.
                            return;
                        } else {
                            host.getViewModel().onResultCode27()
                            return;
                        }
                    } else {
                        host.getViewModel().showDetails();
                        return;
                    }
                } else {
                    host.getViewModel().onResultCode9();
                    return;
                }
            } else {
                host.getViewModel().onResultCode8()
                return;
            }
        } else {
            host.getViewModel().onResultCode19();

            // Pop the child back stack until a RootFragment is on top or no child fragment is left.
            while (true) {
                val list = host.getChildFragmentManager()
                    .getFragments()
                // Only the first fragment in the child manager's list is checked against
                // RootFragment.
                val fragment1: Fragment? = if (list.isEmpty()) null else list[0]

                val fragment2 = fragment1
                if (fragment2 !is RootFragment) {
                    val list2 = host.getChildFragmentManager().getFragments()
                    if (!list2.isEmpty()) {
                        // popBackStackImmediate runs the pop synchronously, so the next pass reads
                        // the updated fragment list.
                        host.getChildFragmentManager()
                            .popBackStackImmediate()
                        continue
                    }
                }

                val fragmentManagerImpl = host.getChildFragmentManager()
                val backStackCount = fragmentManagerImpl.getBackStackEntryCount()

                // When the loop stops with an empty child back stack, the activity's back handling
                // runs as well.
                if (backStackCount == 0) {
                    host.requireActivity().onBackPressed()
                }
                return
            }
        }
    }
}
