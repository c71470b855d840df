package o

import androidx.activity.result.ActivityResult
import o.getDefaultViewModelProviderFactory

internal class ActivityResultHandler(private val fragment: MenuListFragment) : getDefaultViewModelProviderFactory<ActivityResult> {
    override fun write(activityResult: ActivityResult) {
        fragment.onResultReceived()
        if (activityResult.resultCode == -1) {
            MenuListFragment.adapterOf(fragment).notifyItemChanged(0)
        }
    }
}
