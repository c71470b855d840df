/*
 * A function object that turns an inflated View into a FragmentMenuListBinding; its single shared
 * instance is what the fragment's viewBinding delegate uses.
 */
package o

import android.view.View

internal class ViewHolderFactory : (View) -> FragmentMenuListBinding {

    fun bind(view: View): FragmentMenuListBinding {
        return FragmentMenuListBinding.bind(view)
    }

    override fun invoke(view: View): FragmentMenuListBinding {
        return bind(view)
    }

    companion object {
        @JvmField
        val factory = ViewHolderFactory()
    }
}
