package app

import androidx.fragment.app.Fragment

/** Fragment transactions of the screens that host others (app/StepObserver.kt: the bundles screen's menu). */
object FragmentTransactions {
    /**
     * Shows [content] in [fragment]'s frame [containerId]. Full form by the default-argument rule:
     * [mask] names the arguments the caller left at their defaults (tag null, not on the back stack,
     * state loss not allowed), which it passes as those.
     */
    fun replace(
        fragment: Fragment,
        containerId: Int,
        content: Fragment,
        tag: String?,
        addToBackStack: Boolean,
        allowStateLoss: Boolean,
        mask: Int
    ) {
        val transaction = fragment.childFragmentManager.beginTransaction().replace(containerId, content, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }
}
