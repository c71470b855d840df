package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/** Shows the host activity's loading while the bundle selection screen loads; [shown] keeps whether it is shown. */
class StatusObserver(
    private val shown: Ref.BooleanRef,
    private val fragment: SelectBundleFragment
) : Observer<SelectBundleViewModel.Status> {
    override fun onChanged(value: SelectBundleViewModel.Status) {
        val activity = fragment.activity as? BaseActivity ?: return
        if (value == SelectBundleViewModel.Status.LOADING) {
            activity.showLoading()
            shown.element = true
        } else if (shown.element) {
            activity.dismissLoading()
            shown.element = false
        }
    }
}
