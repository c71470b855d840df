/*
 * Adapts the generated binding's static bind call to a function type that the viewBinding delegate
 * can take.
 */
package o

import android.view.View

internal object ViewBindingMapper : (View) -> FragmentOnboardingVisitAgentsBinding {

    fun map(view: View): FragmentOnboardingVisitAgentsBinding {
        return FragmentOnboardingVisitAgentsBinding.bind(view)
    }

    override operator fun invoke(view: View): FragmentOnboardingVisitAgentsBinding = this.map(view)
}
