package app

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

/**
 * The edit screen of a favourite (app/EditFavouriteBusinessFragment.kt, written from that subclass): a form
 * (fragment_edit_favourite_business.xml) with the subclass's [title], [subtitle], its [icon] as the toolbar's
 * up indicator and [saveLabel] on the save button; the fields show the [editor]'s business and hand their changes
 * to it; the button calls the subclass's [save], and the screen goes back once the editor has saved.
 */
abstract class BaseEditFavouriteFragment(
    /** The screen's name (the subclass's, a hidden string). */
    val screenName: String
) : Fragment(R.layout.fragment_edit_favourite_business) {

    private val editorModel: FavouriteBusinessEditor by viewModels()

    abstract val title: String

    abstract val subtitle: String

    abstract val icon: Drawable?

    abstract val saveLabel: String

    abstract fun save()

    fun editor(): FavouriteBusinessEditor = editorModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(icon)
        }
        view.findViewById<TextView>(R.id.editFavouriteTitle)!!.text = title
        view.findViewById<TextView>(R.id.editFavouriteSubtitle)!!.text = subtitle
        val name = view.findViewById<EditText>(R.id.editFavouriteName)!!
        val number = view.findViewById<EditText>(R.id.editFavouriteNumber)!!
        val account = view.findViewById<EditText>(R.id.editFavouriteAccount)!!
        editorModel.business().value?.let {
            name.setText(it.name)
            number.setText(it.number)
            account.setText(it.account ?: "")
        }
        val save = view.findViewById<Button>(R.id.editFavouriteSave)!!
        save.text = saveLabel
        save.setOnClickListener {
            editorModel.update(name.text.toString(), number.text.toString(), account.text.toString())
            save()
        }
        editorModel.saved().observe(viewLifecycleOwner) { done ->
            if (done == true) parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val ARG_NAME = "favourite_name"
        private const val ARG_NUMBER = "favourite_number"
        private const val ARG_ACCOUNT = "favourite_account"

        /** The arguments of an edit screen of [business]: its name, number and account. */
        @JvmStatic
        fun createArguments(business: FavouriteBusiness): Bundle = Bundle().apply {
            putString(ARG_NAME, business.name)
            putString(ARG_NUMBER, business.number)
            putString(ARG_ACCOUNT, business.account)
        }
    }
}

/** The action bar's up indicator under the name the edit screen sets it by (app/EditFavouriteBusinessFragment.kt). */
fun ActionBar.setNavigationIcon(icon: Drawable?) {
    setHomeAsUpIndicator(icon)
}
