package o

import android.view.View

// Creates the view binding for the fragment's root view.
internal object ResultViewCreator : (View) -> FragmentDoneBinding {

    override fun invoke(view: View): FragmentDoneBinding =
        bind(view)

    fun bind(view: View): FragmentDoneBinding {
        return FragmentDoneBinding.bind(view)
    }
}
