package o

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.FavouriteBusinessViewModel
import base.BaseFragment
import com.ixvoza.mpesa.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The prompt of the favourite-business screens that asks to add a business to the favourites
 * (o/AddBusinessFavouriteFragment.kt), written from it (DEVELOPERS.md step 3): a title, a subtitle and one action
 * button, whose texts and click the screen gives. Its view model is the one the favourite-business screens share
 * with their parent fragment, resolved as app/ManageFavouriteBusinessFragment.kt resolves it.
 */
abstract class FavouritePromptFragment(screenName: String) :
    BaseFragment(screenName, R.layout.fragment_favourite_prompt) {

    private val viewModel by lazy {
        val parent = requireParentFragment()
        resolveViewModel(
            FavouriteBusinessViewModel::class, parent.viewModelStore, null,
            parent.defaultViewModelCreationExtras, null, parent.getKoinScope(), null
        )
    }

    protected fun viewModel(): FavouriteBusinessViewModel = viewModel

    protected abstract fun titleText(): String

    protected abstract fun subtitleText(): String

    protected abstract fun actionButtonText(): String

    /** The action button was tapped. */
    protected abstract fun onActionClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.favouritePromptTitle)!!.text = titleText()
        view.findViewById<TextView>(R.id.favouritePromptSubtitle)!!.text = subtitleText()
        view.findViewById<Button>(R.id.favouritePromptAction)!!.apply {
            text = actionButtonText()
            setOnClickListener { onActionClick() }
        }
    }
}
