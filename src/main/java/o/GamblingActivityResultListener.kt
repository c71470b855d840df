package o

import androidx.activity.result.ActivityResult

class GamblingActivityResultListener(private val owner: GamblingControlsFragment) :
    ResultCallback {
    override fun onResult(result: Any) {
        result as ActivityResult
        handleResult()
    }

    private fun handleResult() {
        GamblingControlsFragment.resultHandler(owner).handle()
    }
}
